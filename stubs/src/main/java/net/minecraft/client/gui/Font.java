// Part of the stand-in for Minecraft with NeoForge (stubs/); the real game replaces it.
package net.minecraft.client.gui;

/** The GUI font: every character is six pixels wide. */
public class Font {
  public int width(String text) {
    // Fixed width here; the game's font measures each glyph.
    return text.length() * 6;
  }
}
