// Part of the stand-in for Minecraft with NeoForge (stubs/); the real game replaces it.
package net.minecraft.world.inventory;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.neoforge.network.IContainerFactory;

/** A menu type: builds the client menu from what the server sent. */
public class MenuType<T extends AbstractContainerMenu> {
  private final IContainerFactory<T> factory;

  public MenuType(IContainerFactory<T> factory) {
    this.factory = factory;
  }

  public T create(int containerId, Inventory inventory, RegistryFriendlyByteBuf data) {
    return factory.create(containerId, inventory, data);
  }
}
