// Part of the stand-in for Minecraft with NeoForge (stubs/); the real game replaces it.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

/** Data held by a block in the world. */
public abstract class BlockEntity {
  private final BlockEntityType<?> type;
  protected final BlockPos worldPosition;
  private final BlockState blockState;
  protected Level level;

  public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState blockState) {
    if (!type.isValid(blockState)) {
      throw new IllegalStateException("Invalid block entity state at " + pos);
    }
    this.type = type;
    this.worldPosition = pos;
    this.blockState = blockState;
  }

  public Level getLevel() {
    return level;
  }

  public void setLevel(Level level) {
    this.level = level;
  }

  public BlockPos getBlockPos() {
    return worldPosition;
  }

  public BlockState getBlockState() {
    return blockState;
  }

  /** Marks the chunk for saving; the stand-in saves every block entity on reload. */
  public void setChanged() {
  }

  protected void saveAdditional(ValueOutput output) {
  }

  protected void loadAdditional(ValueInput input) {
  }

  /**
   * The registries argument is ignored here; the game uses it when writing registry-bound values.
   */
  public final CompoundTag saveWithoutMetadata(HolderLookup.Provider registries) {
    CompoundTag tag = new CompoundTag();
    saveAdditional(new ValueOutput(tag));
    return tag;
  }

  /**
   * Only loadAdditional runs here; the game's method also reads the block entity's data
   * components.
   */
  public final void loadWithComponents(ValueInput input) {
    loadAdditional(input);
  }

  public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
    return new CompoundTag();
  }

  public ClientboundBlockEntityDataPacket getUpdatePacket() {
    return null;
  }
}
