package com.alrilix.sacrificealtar.registry;

import com.alrilix.sacrificealtar.SacrificeAltarMod;
import com.alrilix.sacrificealtar.block.SacrificeAltarBlock;

import net.minecraft.world.item.BlockItem;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/** Block registry for mod-defined blocks and their block items. */
public class ModBlocks {

  private ModBlocks() {}

  /** Deferred register backing all mod blocks. */
  public static final DeferredRegister.Blocks BLOCKS =
      DeferredRegister.createBlocks(SacrificeAltarMod.MOD_ID);

  /** Deferred register backing the items that place mod blocks. */
  public static final DeferredRegister.Items ITEMS =
      DeferredRegister.createItems(SacrificeAltarMod.MOD_ID);

  /** The sacrifice altar block. */
  public static final DeferredBlock<SacrificeAltarBlock> SACRIFICE_ALTAR =
      BLOCKS.registerBlock("sacrifice_altar", SacrificeAltarBlock::new);

  /** The altar's block item, so that a player can hold and place it. */
  public static final DeferredItem<BlockItem> SACRIFICE_ALTAR_ITEM =
      ITEMS.registerSimpleBlockItem(SACRIFICE_ALTAR);

  /**
   * Registers the mod blocks and their items with NeoForge.
   *
   * @param eventBus mod event bus
   */
  public static void register(IEventBus eventBus) {
    // Neither register creates its entries until it is added to the mod bus, so get() on the
    // holders above fails without these calls.
    BLOCKS.register(eventBus);
    ITEMS.register(eventBus);
  }
}
