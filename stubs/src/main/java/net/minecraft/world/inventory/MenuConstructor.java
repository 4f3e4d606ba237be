// Part of the stand-in for Minecraft with NeoForge (stubs/); the real game replaces it.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

/** Builds a server menu. */
@FunctionalInterface
public interface MenuConstructor {
  AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player player);
}
