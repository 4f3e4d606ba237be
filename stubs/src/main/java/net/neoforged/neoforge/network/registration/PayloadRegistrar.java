// Part of the stand-in for Minecraft with NeoForge (stubs/); the real game replaces it.
package net.neoforged.neoforge.network.registration;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

/** Registers payload types with their codecs and handlers. */
public class PayloadRegistrar {
  private static final Map<CustomPacketPayload.Type<?>, Registration<?>> TO_SERVER =
      new HashMap<>();

  /** A payload type's codec and handler. */
  public record Registration<T extends CustomPacketPayload>(
      StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
  }

  public <T extends CustomPacketPayload> PayloadRegistrar playToServer(
      CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec,
      IPayloadHandler<T> handler) {
    TO_SERVER.put(type, new Registration<>(codec, handler));
    return this;
  }

  /** The registration of a payload type sent to the server, or null. */
  public static Registration<?> toServer(CustomPacketPayload.Type<?> type) {
    return TO_SERVER.get(type);
  }
}
