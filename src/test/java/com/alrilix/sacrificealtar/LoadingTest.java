/*
 * Builds a StandInGame and checks that the altar block, its block item and its block entity type
 * all sit under sacrificealtar:sacrifice_altar, the menu type under
 * sacrificealtar:sacrifice_altar_menu, and that a screen constructor is bound to that menu type.
 * Each lookup is compared by identity with the mod's deferred holders, and the item must place the
 * very block found in the block registry.
 */
package com.alrilix.sacrificealtar;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.alrilix.sacrificealtar.block.SacrificeAltarBlock;
import com.alrilix.sacrificealtar.registry.ModBlockEntities;
import com.alrilix.sacrificealtar.registry.ModBlocks;
import com.alrilix.sacrificealtar.registry.ModMenus;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.BlockItem;

import org.junit.jupiter.api.Test;

import standin.StandInGame;

/** Loading the mod as NeoForge does registers all that it declares. */
class LoadingTest {

  @Test
  void loadingRegistersBlockItemBlockEntityMenuAndScreen() throws Exception {
    // The instance is dropped at once; the static registry and screenConstructor lookups below
    // pass only if constructing it ran the mod's registration.
    new StandInGame();
    Identifier id = Identifier.fromNamespaceAndPath("sacrificealtar", "sacrifice_altar");

    SacrificeAltarBlock block = assertInstanceOf(SacrificeAltarBlock.class,
        StandInGame.registry(Registries.BLOCK).getValue(id));
    assertSame(ModBlocks.SACRIFICE_ALTAR.get(), block);
    BlockItem item = assertInstanceOf(BlockItem.class,
        StandInGame.registry(Registries.ITEM).getValue(id));
    assertSame(block, item.getBlock());
    assertSame(ModBlockEntities.SACRIFICE_ALTAR.get(),
        StandInGame.registry(Registries.BLOCK_ENTITY_TYPE).getValue(id));
    assertSame(ModMenus.SACRIFICE_ALTAR_MENU.get(), StandInGame.registry(Registries.MENU)
        .getValue(Identifier.fromNamespaceAndPath("sacrificealtar", "sacrifice_altar_menu")));
    assertNotNull(StandInGame.screenConstructor(ModMenus.SACRIFICE_ALTAR_MENU.get()));
  }
}
