// Part of the stand-in for Minecraft with NeoForge (stubs/); the real game replaces it.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/** An open container on one side. */
public abstract class AbstractContainerMenu {
  private final MenuType<?> menuType;
  public final int containerId;
  private final List<Slot> slots = new ArrayList<>();

  protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
    this.menuType = menuType;
    this.containerId = containerId;
  }

  public MenuType<?> getType() {
    return menuType;
  }

  protected Slot addSlot(Slot slot) {
    slots.add(slot);
    return slot;
  }

  public abstract ItemStack quickMoveStack(Player player, int index);

  public abstract boolean stillValid(Player player);
}
