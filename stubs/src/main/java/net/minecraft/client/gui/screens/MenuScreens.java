// Part of the stand-in for Minecraft with NeoForge (stubs/); the real game replaces it.
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

/** Screens of menu types. */
public final class MenuScreens {

  /** Builds the screen of a client menu. */
  @FunctionalInterface
  public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen> {
    U create(T menu, Inventory inventory, Component title);
  }

  private MenuScreens() {}
}
