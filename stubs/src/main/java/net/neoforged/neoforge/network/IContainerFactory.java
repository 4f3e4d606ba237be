// Part of the stand-in for Minecraft with NeoForge (stubs/); the real game replaces it.
package net.neoforged.neoforge.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

/** Builds a client menu from the data the server wrote. */
@FunctionalInterface
public interface IContainerFactory<T extends AbstractContainerMenu> {
  T create(int containerId, Inventory inventory, RegistryFriendlyByteBuf data);
}
