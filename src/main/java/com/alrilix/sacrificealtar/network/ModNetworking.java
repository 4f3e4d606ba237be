package com.alrilix.sacrificealtar.network;

import com.alrilix.sacrificealtar.SacrificeAltarMod;
import com.alrilix.sacrificealtar.menu.SacrificeAltarMenu;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

/** Registers the mod's network payloads and their server handlers. */
@EventBusSubscriber(modid = SacrificeAltarMod.MOD_ID)
public class ModNetworking {

  /**
   * Registers the purchase request, handled on the sender's open altar menu.
   *
   * @param event payload registration event
   */
  @SubscribeEvent
  public static void registerPayloads(RegisterPayloadHandlersEvent event) {
    // Payloads are registered under protocol version "1". Changing it changes the version both
    // sides must share.
    event.registrar("1").playToServer(
        PurchaseRewardPayload.TYPE,
        PurchaseRewardPayload.STREAM_CODEC,
        (payload, context) -> {
          // Requests from a player whose open menu is not an altar menu are dropped. The menu
          // checks the index, quantity and points itself.
          if (context.player().containerMenu instanceof SacrificeAltarMenu menu) {
            menu.purchaseReward(context.player(), payload.rewardIndex(), payload.quantity());
          }
        });
  }

  /**
   * Holds static event handlers only and is never instantiated.
   */
  private ModNetworking() {}
}
