// Part of the stand-in for Minecraft with NeoForge (stubs/); the real game replaces it.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

/** A player's 36 slots: hotbar 0-8, main 9-35. */
public class Inventory {
  public final Player player;
  /**
   * Main slots only; the game's inventory also holds armour and offhand.
   */
  private final ItemStack[] items = new ItemStack[36];

  public Inventory(Player player) {
    this.player = player;
    java.util.Arrays.fill(items, ItemStack.EMPTY);
  }

  public int getContainerSize() {
    return items.length;
  }

  public ItemStack getItem(int slot) {
    return items[slot];
  }

  /**
   * Tops up stacks of the same item, then fills empty slots; shrinks {@code stack} by what it
   * took and returns false when some is left.
   */
  public boolean add(ItemStack stack) {
    for (ItemStack held : items) {
      if (!held.isEmpty() && held.getItem() == stack.getItem()) {
        int moved = Math.min(stack.getCount(), held.getMaxStackSize() - held.getCount());
        if (moved > 0) {
          held.grow(moved);
          stack.shrink(moved);
        }
      }
    }
    for (int i = 0; i < items.length && !stack.isEmpty(); i++) {
      if (items[i].isEmpty()) {
        int moved = Math.min(stack.getCount(), stack.getMaxStackSize());
        items[i] = new ItemStack(stack.getItem(), moved);
        stack.shrink(moved);
      }
    }
    return stack.isEmpty();
  }
}
