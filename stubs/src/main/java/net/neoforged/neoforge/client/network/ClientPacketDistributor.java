// Part of the stand-in for Minecraft with NeoForge (stubs/); the real game replaces it.
package net.neoforged.neoforge.client.network;

import io.netty.buffer.Unpooled;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

import standin.StandInGame;

/** Sends payloads from the client to the server. */
public final class ClientPacketDistributor {

  public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... payloads) {
    send(payload);
    for (CustomPacketPayload more : payloads) {
      send(more);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends CustomPacketPayload> void send(T payload) {
    PayloadRegistrar.Registration<T> registration =
        (PayloadRegistrar.Registration<T>) PayloadRegistrar.toServer(payload.type());
    if (registration == null) {
      throw new IllegalStateException("Unregistered payload " + payload.type().id());
    }
    // Unlike NeoForge, which sends over the connection, this stub encodes, decodes and runs the
    // server handler at once, in the calling thread.
    RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer());
    registration.codec().encode(buffer, payload);
    T received = registration.codec().decode(buffer);
    Player sender = StandInGame.current().serverPlayer();
    registration.handler().handle(received, () -> sender);
  }

  private ClientPacketDistributor() {}
}
