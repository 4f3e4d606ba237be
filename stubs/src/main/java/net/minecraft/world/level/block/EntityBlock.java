// Part of the stand-in for Minecraft with NeoForge (stubs/); the real game replaces it.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/** A block that holds a block entity. */
public interface EntityBlock {
  BlockEntity newBlockEntity(BlockPos pos, BlockState state);
}
