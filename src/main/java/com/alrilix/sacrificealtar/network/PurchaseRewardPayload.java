package com.alrilix.sacrificealtar.network;

import com.alrilix.sacrificealtar.SacrificeAltarMod;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

/**
 * Client-to-server payload requesting a reward purchase from an opened altar menu.
 *
 * @param rewardIndex index of the selected reward in {@code AltarRewards}
 * @param quantity quantity requested by the player
 */
public record PurchaseRewardPayload(int rewardIndex, int quantity) implements CustomPacketPayload {

  /** Custom payload type identifier. */
  public static final Type<PurchaseRewardPayload> TYPE = new Type<>(Identifier.fromNamespaceAndPath(SacrificeAltarMod.MOD_ID, "purchase_reward"));

  /** Stream codec used to encode/decode this payload over the network. */
  public static final StreamCodec<ByteBuf, PurchaseRewardPayload> STREAM_CODEC = StreamCodec.composite(
      ByteBufCodecs.VAR_INT,
      PurchaseRewardPayload::rewardIndex,
      ByteBufCodecs.VAR_INT,
      PurchaseRewardPayload::quantity,
      PurchaseRewardPayload::new);

  /**
   * Routes incoming packets to this payload's handler by the purchase_reward identifier.
   */
  @Override
  public Type<? extends CustomPacketPayload> type() {
    return TYPE;
  }
}
