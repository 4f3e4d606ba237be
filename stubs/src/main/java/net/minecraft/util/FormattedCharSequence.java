// Part of the stand-in for Minecraft with NeoForge (stubs/); the real game replaces it.
package net.minecraft.util;

/** Text laid out for drawing. */
public record FormattedCharSequence(String text) {
}
