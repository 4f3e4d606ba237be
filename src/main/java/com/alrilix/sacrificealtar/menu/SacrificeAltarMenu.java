package com.alrilix.sacrificealtar.menu;

import com.alrilix.sacrificealtar.blockentity.SacrificeAltarBlockEntity;
import com.alrilix.sacrificealtar.registry.ModMenus;
import com.alrilix.sacrificealtar.reward.AltarReward;
import com.alrilix.sacrificealtar.reward.AltarRewards;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Server-side menu container and purchase logic for the altar GUI.
 */
public class SacrificeAltarMenu extends AbstractContainerMenu {

  private final Level level;
  private final BlockPos altarPos;

  // Opens from the altar block entity
  public SacrificeAltarMenu(int containerId, Inventory playerInventory,
      SacrificeAltarBlockEntity altar) {
    // Server side: the position is taken from the live block entity.
    this(containerId, playerInventory, altar.getLevel(), altar.getBlockPos());
  }

  // Client: reconstruct from network payload
  public SacrificeAltarMenu(int containerId, Inventory playerInventory,
      RegistryFriendlyByteBuf data) {
    // The position is read from the buffer the server wrote when opening the menu; the level is
    // the client's own.
    this(containerId, playerInventory, playerInventory.player.level(), data.readBlockPos());
  }

  private SacrificeAltarMenu(int containerId, Inventory playerInventory, Level level,
      BlockPos altarPos) {
    super(ModMenus.SACRIFICE_ALTAR_MENU.value(), containerId);
    this.level = level;
    this.altarPos = altarPos;

    // Player inventory slots, placed off-screen
    for (int i = 0; i < 3; ++i) {
      for (int j = 0; j < 9; ++j) {
        // Slot index j + i * 9 + 9 covers inventory indices 9..35 for the main grid. The slots are
        // registered at -1000 so they exist for syncing but are never drawn.
        this.addSlot(new Slot(playerInventory, j + i * 9 + 9, -1000, -1000));
      }
    }
    for (int k = 0; k < 9; ++k) {
      // Hotbar indices 0..8 are added after the main grid.
      this.addSlot(new Slot(playerInventory, k, -1000, -1000));
    }
  }

  public int getSacrificePoints() {
    SacrificeAltarBlockEntity altar = getAltar();
    // Returns zero instead of failing when the altar has been broken or is not loaded.
    return altar != null ? altar.getSacrificePoints() : 0;
  }

  /**
   * Purchases a reward quantity from the altar points.
   *
   * @param player player receiving items
   * @param rewardIndex index into {@code AltarRewards}
   * @param quantity total quantity requested
   * @return {@code true} if purchase succeeded, otherwise {@code false}
   */
  public boolean purchaseReward(Player player, int rewardIndex, int quantity) {
    // Confirms the altar still exists and the player is within interaction range.
    if (!stillValid(player)) {
      return false;
    }

    // Rejects invalid quantity requests outside the supported purchase range.
    if (quantity <= 0 || quantity > 64) {
      // Capping at 64 also bounds totalCost, so cost times quantity stays small unless a single
      // reward's cost is very large.
      return false;
    }

    // Resolves the requested reward entry from the shared reward registry.
    AltarReward reward = AltarRewards.getReward(rewardIndex);
    if (reward == null) {
      return false;
    }

    // Fetches the altar block entity tied to this menu instance.
    SacrificeAltarBlockEntity altar = getAltar();
    if (altar == null) {
      return false;
    }

    // Verifies the altar has enough accumulated points to pay the total purchase cost.
    int totalCost = reward.getCost() * quantity;
    if (altar.getSacrificePoints() < totalCost) {
      return false;
    }

    // Splits the requested quantity into one or more stacks respecting item max stack size.
    int remaining = quantity;
    while (remaining > 0) {
      // Example: a quantity of 40 for an item that stacks to 16 gives stacks of 16, 16 and 8.
      int stackSize = Math.min(remaining, reward.getItem().getDefaultMaxStackSize());
      ItemStack rewardStack = new ItemStack(reward.getItem(), stackSize);

      // Adds reward items to player inventory and drops leftovers if inventory is full.
      if (!player.getInventory().add(rewardStack)) {
        // Whatever the inventory could not hold is dropped at the player, so no purchased item is
        // lost.
        player.drop(rewardStack, false);
      }

      remaining -= stackSize;
    }

    // Deducts the total cost from the altar.
    altar.addSacrificePoints(-totalCost);
    return true;
  }

  private SacrificeAltarBlockEntity getAltar() {
    // The altar is looked up afresh each call instead of being stored, so a removed or replaced
    // altar is noticed.
    if (level.getBlockEntity(altarPos) instanceof SacrificeAltarBlockEntity altar) {
      return altar;
    }
    return null;
  }

  @Override
  public ItemStack quickMoveStack(Player player, int index) {
    // Returns EMPTY so shift-clicking never moves items in this menu.
    return ItemStack.EMPTY;
  }

  @Override
  public boolean stillValid(Player player) {
    // 64.0 is a squared distance, so the player must stay within 8 blocks of the altar centre.
    return player.level().getBlockEntity(altarPos) instanceof SacrificeAltarBlockEntity
        && player.distanceToSqr(altarPos.getX() + 0.5, altarPos.getY() + 0.5, altarPos.getZ() + 0.5) <= 64.0;
  }
}
