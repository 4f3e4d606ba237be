// Part of the stand-in for Minecraft with NeoForge (stubs/); the real game replaces it.
package net.neoforged.neoforge.client.event;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

/** Posted so that mods tie their menu types to screens. */
public class RegisterMenuScreensEvent extends Event implements IModBusEvent {
  private final Map<MenuType<?>, MenuScreens.ScreenConstructor<?, ?>> constructors =
      new HashMap<>();

  public <M extends AbstractContainerMenu, U extends Screen> void register(MenuType<M> menuType,
      MenuScreens.ScreenConstructor<M, U> screenConstructor) {
    // A second constructor for a type replaces the first here; Minecraft throws.
    constructors.put(menuType, screenConstructor);
  }

  /** The screen constructor registered for the menu type, or null. */
  @SuppressWarnings("unchecked")
  public <M extends AbstractContainerMenu> MenuScreens.ScreenConstructor<M, ?> get(
      MenuType<M> menuType) {
    return (MenuScreens.ScreenConstructor<M, ?>) constructors.get(menuType);
  }
}
