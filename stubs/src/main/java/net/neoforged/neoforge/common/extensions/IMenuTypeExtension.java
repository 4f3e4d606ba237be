// Part of the stand-in for Minecraft with NeoForge (stubs/); the real game replaces it.
package net.neoforged.neoforge.common.extensions;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.network.IContainerFactory;

/** NeoForge's menu types with extra opening data. */
public interface IMenuTypeExtension {
  static <T extends AbstractContainerMenu> MenuType<T> create(IContainerFactory<T> factory) {
    return new MenuType<>(factory);
  }
}
