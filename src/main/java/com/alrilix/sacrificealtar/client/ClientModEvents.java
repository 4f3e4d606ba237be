/*
 * On the client only, binds the altar's menu type to a factory that builds its screen, so that
 * when that menu is opened the client knows which screen to show.
 */
package com.alrilix.sacrificealtar.client;

import com.alrilix.sacrificealtar.SacrificeAltarMod;
import com.alrilix.sacrificealtar.registry.ModMenus;
import com.alrilix.sacrificealtar.screen.SacrificeAltarScreen;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

/** Client-side mod event hooks for this mod. */
@EventBusSubscriber(modid = SacrificeAltarMod.MOD_ID, value = Dist.CLIENT)
public class ClientModEvents {

  /**
   * Registers client menu screens.
   *
   * @param event menu screen registration event
   */
  @SubscribeEvent
  public static void registerScreens(RegisterMenuScreensEvent event) {
    event.register(
        ModMenus.SACRIFICE_ALTAR_MENU.value(),
        (menu, playerInventory, title) -> new SacrificeAltarScreen(menu, playerInventory, title));
  }

  /**
   * Holds only static event handlers, so no instance is ever needed.
   */
  private ClientModEvents() {}
}
