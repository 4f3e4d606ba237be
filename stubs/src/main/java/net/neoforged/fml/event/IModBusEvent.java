// Part of the stand-in for Minecraft with NeoForge (stubs/); the real game replaces it.
package net.neoforged.fml.event;

/** Marks events posted on the mod bus. */
public interface IModBusEvent {
}
