// Part of the stand-in for Minecraft with NeoForge (stubs/); the real game replaces it.
package net.minecraft.client.input;

/** A mouse button at a point on the screen. */
public record MouseButtonEvent(double x, double y, int button) {
}
