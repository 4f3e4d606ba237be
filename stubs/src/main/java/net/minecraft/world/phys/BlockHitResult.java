// Part of the stand-in for Minecraft with NeoForge (stubs/); the real game replaces it.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

/** Where a player's click hit a block. */
public class BlockHitResult {
  private final BlockPos blockPos;

  public BlockHitResult(BlockPos blockPos) {
    this.blockPos = blockPos;
  }

  public BlockPos getBlockPos() {
    return blockPos;
  }
}
