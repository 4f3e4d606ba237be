// Part of the stand-in for Minecraft with NeoForge (stubs/); the real game replaces it.
package net.minecraft.world.item;

import net.minecraft.resources.Identifier;

/** An item, known by its id. */
public class Item {
  private final Identifier id;
  private final int maxStackSize;

  public Item(Identifier id, int maxStackSize) {
    this.id = id;
    this.maxStackSize = maxStackSize;
  }

  public int getDefaultMaxStackSize() {
    return maxStackSize;
  }

  public String getDescriptionId() {
    return "item." + id.namespace() + "." + id.path();
  }

  @Override
  public String toString() {
    return id.toString();
  }
}
