// Part of the stand-in for Minecraft with NeoForge (stubs/); the real game replaces it.
package net.neoforged.api.distmarker;

/** The physical side. */
public enum Dist {
  CLIENT, DEDICATED_SERVER
}
