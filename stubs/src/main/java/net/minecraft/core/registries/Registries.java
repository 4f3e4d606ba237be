// Part of the stand-in for Minecraft with NeoForge (stubs/); the real game replaces it.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

/** Keys of the registries. */
public final class Registries {
  public static final ResourceKey<Registry<Block>> BLOCK = key("block");
  public static final ResourceKey<Registry<Item>> ITEM = key("item");
  public static final ResourceKey<Registry<BlockEntityType<?>>> BLOCK_ENTITY_TYPE =
      key("block_entity_type");
  public static final ResourceKey<Registry<MenuType<?>>> MENU = key("menu");

  /**
   * Keys here carry only the registry's id, without the root registry name the game's registry
   * keys also hold.
   */
  private static <T> ResourceKey<Registry<T>> key(String name) {
    return new ResourceKey<>(Identifier.withDefaultNamespace(name));
  }

  private Registries() {}
}
