// Part of the stand-in for Minecraft with NeoForge (stubs/); the real game replaces it.
package net.minecraft.client.input;

/** A key press. */
public record KeyEvent(int key, int scancode, int modifiers) {
}
