package com.alrilix.sacrificealtar.registry;

import com.alrilix.sacrificealtar.SacrificeAltarMod;
import com.alrilix.sacrificealtar.blockentity.SacrificeAltarBlockEntity;

import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

/** Block entity type registry for mod-defined block entities. */
public class ModBlockEntities {

  /** Deferred register backing all mod block entity types. */
  public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = 
      DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, SacrificeAltarMod.MOD_ID);

  /** The sacrifice altar block entity type bound to the altar block. */
  public static final Supplier<BlockEntityType<SacrificeAltarBlockEntity>> SACRIFICE_ALTAR = 
      BLOCK_ENTITIES.register("sacrifice_altar", 
          () -> new BlockEntityType<>(
              SacrificeAltarBlockEntity::new,
              Set.of(ModBlocks.SACRIFICE_ALTAR.get())
          ));

  /**
   * Registers all mod block entity types with NeoForge.
   *
   * @param eventBus mod event bus
   */
  public static void register(IEventBus eventBus) {
    // Must be called on the mod bus, like the block register, for the type to exist before altars
    // are placed.
    BLOCK_ENTITIES.register(eventBus);
  }
}
