// Part of the stand-in for Minecraft with NeoForge (stubs/); the real game replaces it.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/** A block. */
public class Block extends BlockBehaviour {
  private final BlockState defaultState = new BlockState(this);

  public Block(BlockBehaviour.Properties properties) {
    super(properties);
  }

  public final BlockState defaultBlockState() {
    return defaultState;
  }
}
