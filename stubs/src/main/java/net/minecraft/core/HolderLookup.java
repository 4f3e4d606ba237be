// Part of the stand-in for Minecraft with NeoForge (stubs/); the real game replaces it.
package net.minecraft.core;

/** Registry lookups; the stand-in's tags need none. */
public interface HolderLookup {
  /** Registry lookup provider. */
  interface Provider {
  }
}
