// Part of the stand-in for Minecraft with NeoForge (stubs/); the real game replaces it.
package net.minecraft.resources;

/** The key of a registry. */
public record ResourceKey<T>(Identifier location) {
}
