// Part of the stand-in for Minecraft with NeoForge (stubs/); the real game replaces it.
package net.neoforged.neoforge.network.event;

import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

/** Posted so that mods register their payloads. */
public class RegisterPayloadHandlersEvent extends Event implements IModBusEvent {
  public PayloadRegistrar registrar(String version) {
    // Version ignored here, unlike NeoForge.
    return new PayloadRegistrar();
  }
}
