package com.alrilix.sacrificealtar.registry;

import com.alrilix.sacrificealtar.SacrificeAltarMod;
import com.alrilix.sacrificealtar.menu.SacrificeAltarMenu;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Registers mod UI menu types and binds them to their container factories.
 */
public class ModMenus {

  private ModMenus() {}

  /** Deferred register hosting mod menu types. */
  public static final DeferredRegister<MenuType<?>> MENUS =
      DeferredRegister.create(Registries.MENU, SacrificeAltarMod.MOD_ID);

  /** Menu type used by the sacrifice altar GUI. */
  public static final DeferredHolder<MenuType<?>, MenuType<SacrificeAltarMenu>> SACRIFICE_ALTAR_MENU =
      MENUS.register("sacrifice_altar_menu",
          () -> IMenuTypeExtension.create(SacrificeAltarMenu::new));

  /**
   * Registers menu types with NeoForge.
   *
   * @param eventBus mod event bus
   */
  public static void register(IEventBus eventBus) {
    // Without this call the menu type is never registered, and both ClientModEvents and the menu
    // constructor would fail when they resolve it.
    MENUS.register(eventBus);
  }
}
