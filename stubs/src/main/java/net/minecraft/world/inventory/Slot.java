// Part of the stand-in for Minecraft with NeoForge (stubs/); the real game replaces it.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;

/** A slot of a menu over an inventory index. */
public class Slot {
  public final int index;
  public final int x;
  public final int y;
  private final Inventory container;

  public Slot(Inventory container, int index, int x, int y) {
    this.container = container;
    this.index = index;
    this.x = x;
    this.y = y;
  }
}
