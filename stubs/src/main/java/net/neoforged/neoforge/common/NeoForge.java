// Part of the stand-in for Minecraft with NeoForge (stubs/); the real game replaces it.
package net.neoforged.neoforge.common;

import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;

/** Holds the game bus. */
public final class NeoForge {
  public static final IEventBus EVENT_BUS = BusBuilder.builder().build();

  private NeoForge() {}
}
