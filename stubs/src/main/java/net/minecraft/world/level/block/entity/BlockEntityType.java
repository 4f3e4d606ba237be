// Part of the stand-in for Minecraft with NeoForge (stubs/); the real game replaces it.
package net.minecraft.world.level.block.entity;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/** A block entity type: its factory and the blocks that may hold it. */
public class BlockEntityType<T extends BlockEntity> {
  private final BlockEntitySupplier<? extends T> factory;
  private final Set<Block> validBlocks;

  public BlockEntityType(BlockEntitySupplier<? extends T> factory, Set<Block> validBlocks) {
    this.factory = factory;
    this.validBlocks = validBlocks;
  }

  public boolean isValid(BlockState state) {
    return validBlocks.contains(state.getBlock());
  }

  /** Makes a block entity of this type. */
  @FunctionalInterface
  public interface BlockEntitySupplier<T extends BlockEntity> {
    T create(BlockPos pos, BlockState state);
  }
}
