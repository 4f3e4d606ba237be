package com.alrilix.sacrificealtar.blockentity;

import com.alrilix.sacrificealtar.registry.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import org.jetbrains.annotations.Nullable;

/**
 * Stores and persists sacrifice points for a Sacrifice Altar.
 *
 * <p>Clients are notified on updates for GUI synchronization.
 */
public class SacrificeAltarBlockEntity extends BlockEntity {

  /**
   * Never negative once set through setSacrificePoints, which clamps at zero; a fresh altar starts
   * with no points.
   */
  private int sacrificePoints = 0;

  /**
   * Creates a sacrifice altar block entity.
   *
   * @param pos the block position
   * @param blockState the block state at {@code pos}
   */
  public SacrificeAltarBlockEntity(BlockPos pos, BlockState blockState) {
    super(ModBlockEntities.SACRIFICE_ALTAR.get(), pos, blockState);
  }

  /**
   * Returns the current accumulated sacrifice points.
   *
   * @return current points
   */
  public int getSacrificePoints() {
    return sacrificePoints;
  }

  /**
   * Adds sacrifice points and schedules a client update.
   *
   * @param points amount to add
   */
  public void addSacrificePoints(int points) {
    // A negative amount spends points, and the clamp stops the total at zero. The sum is plain int
    // addition, so very large gains can wrap around before the clamp sees them.
    setSacrificePoints(sacrificePoints + points);
  }

  /**
   * Sets sacrifice points directly, clamping at zero.
   *
   * @param points new point total
   */
  public void setSacrificePoints(int points) {
    sacrificePoints = Math.max(0, points);
    // Marks the chunk dirty so the new total is saved; without it the change can be lost on
    // unload.
    setChanged();
    if (level != null && !level.isClientSide()) {
      // Only the server pushes updates; flag 3 both notifies neighbours and sends the block
      // update, which makes clients request the update packet built below.
      level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), 3);
    }
  }

  /**
   * Writes block entity data for persistence.
   *
   * @param output save output sink
   */
  @Override
  protected void saveAdditional(ValueOutput output) {
    super.saveAdditional(output);
    output.putInt("SacrificePoints", sacrificePoints);
  }

  /**
   * Reads block entity data from persistence.
   *
   * @param input save input source
   */
  @Override
  protected void loadAdditional(ValueInput input) {
    super.loadAdditional(input);
    // Altars saved without the key load with zero points.
    sacrificePoints = input.getIntOr("SacrificePoints", 0);
  }

  /**
   * Builds the update tag synchronized to clients.
   *
   * @param registries lookup provider for registry-aware serialization
   * @return update tag
   */
  @Override
  public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
    CompoundTag tag = new CompoundTag();
    // Carries only the point total, the same key as on disk, so the client's loadAdditional reads
    // it back.
    tag.putInt("SacrificePoints", sacrificePoints);
    return tag;
  }

  /**
   * Creates a block-entity data packet for client synchronization.
   *
   * @return update packet
   */
  @Nullable
  @Override
  public ClientboundBlockEntityDataPacket getUpdatePacket() {
    return ClientboundBlockEntityDataPacket.create(this);
  }
}
