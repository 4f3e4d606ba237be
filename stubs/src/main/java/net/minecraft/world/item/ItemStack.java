// Part of the stand-in for Minecraft with NeoForge (stubs/); the real game replaces it.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;

/** A count of one item. */
public final class ItemStack {
  public static final ItemStack EMPTY = new ItemStack(null, 0);

  private final Item item;
  private int count;

  public ItemStack(Item item) {
    this(item, 1);
  }

  public ItemStack(Item item, int count) {
    this.item = item;
    this.count = count;
  }

  /**
   * On EMPTY this gives null and getMaxStackSize throws, where the game gives air for any empty
   * stack.
   */
  public Item getItem() {
    return item;
  }

  public int getCount() {
    return count;
  }

  public void setCount(int count) {
    this.count = count;
  }

  public void grow(int amount) {
    count += amount;
  }

  public void shrink(int amount) {
    count -= amount;
  }

  public boolean isEmpty() {
    return item == null || count <= 0;
  }

  public int getMaxStackSize() {
    return item.getDefaultMaxStackSize();
  }

  public ItemStack copy() {
    return new ItemStack(item, count);
  }

  public Component getHoverName() {
    return Component.translatable(item.getDescriptionId());
  }

  @Override
  public String toString() {
    return count + " " + item;
  }
}
