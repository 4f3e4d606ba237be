// Part of the stand-in for Minecraft with NeoForge (stubs/); the real game replaces it.
package net.neoforged.neoforge.network.handling;

/** Handles a received payload. */
@FunctionalInterface
public interface IPayloadHandler<T> {
  void handle(T payload, IPayloadContext context);
}
