// Part of the stand-in for Minecraft with NeoForge (stubs/); the real game replaces it.
package net.minecraft.world;

/** The outcome of an interaction. */
public enum InteractionResult {
  SUCCESS, PASS
}
