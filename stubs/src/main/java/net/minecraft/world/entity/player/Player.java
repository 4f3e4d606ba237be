// Part of the stand-in for Minecraft with NeoForge (stubs/); the real game replaces it.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** A player. */
public class Player extends LivingEntity {
  private final String name;
  private final Inventory inventory = new Inventory(this);
  /** What was dropped at the player, so the host can list it. */
  private final List<ItemStack> dropped = new ArrayList<>();
  public AbstractContainerMenu containerMenu;

  public Player(Level level, String name, double x, double y, double z) {
    super(EntityType.PLAYER, level, x, y, z);
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public Inventory getInventory() {
    return inventory;
  }

  /**
   * Keeps a copy instead of spawning an item entity as the game does.
   */
  public void drop(ItemStack stack, boolean includeThrowerName) {
    if (!stack.isEmpty()) {
      dropped.add(stack.copy());
      stack.setCount(0);
    }
  }

  public List<ItemStack> getDropped() {
    return dropped;
  }
}
