// Part of the stand-in for Minecraft with NeoForge (stubs/); the real game replaces it.
package net.minecraft.client.input;

/** A typed character. */
public record CharacterEvent(int codepoint, int modifiers) {
}
