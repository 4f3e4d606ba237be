package com.alrilix.sacrificealtar;

import com.alrilix.sacrificealtar.registry.ModBlockEntities;
import com.alrilix.sacrificealtar.registry.ModBlocks;
import com.alrilix.sacrificealtar.registry.ModMenus;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

/**
 * Mod entry point for Sacrifice Altar.
 *
 * <p>Registers all deferred registers for blocks, their block entities, and menu types on the mod
 * event bus during construction.
 */
@Mod(SacrificeAltarMod.MOD_ID)
public class SacrificeAltarMod {

  /**
   * Registers the mod's deferred registers on the given mod event bus.
   */
  public SacrificeAltarMod(IEventBus modEventBus) {
    // Each deferred register must be attached to the mod bus here, during construction, so its
    // entries are created when registration events fire; entries left off the bus never appear in
    // the registries.
    ModBlocks.register(modEventBus);
    ModBlockEntities.register(modEventBus);
    ModMenus.register(modEventBus);
  }

  /**
   * Mod identifier used for namespaced resources and localization keys.
   */
  public static final String MOD_ID = "sacrificealtar";
}
