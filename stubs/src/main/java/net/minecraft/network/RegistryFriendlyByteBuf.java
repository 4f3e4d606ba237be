// Part of the stand-in for Minecraft with NeoForge (stubs/); the real game replaces it.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.WrappedByteBuf;

import net.minecraft.core.BlockPos;

/** A netty buffer that also writes block positions. */
public class RegistryFriendlyByteBuf extends WrappedByteBuf {

  public RegistryFriendlyByteBuf(ByteBuf buf) {
    super(buf);
  }

  /**
   * Writes three ints, where the game packs the position into one long.
   */
  public RegistryFriendlyByteBuf writeBlockPos(BlockPos pos) {
    writeInt(pos.getX());
    writeInt(pos.getY());
    writeInt(pos.getZ());
    return this;
  }

  public BlockPos readBlockPos() {
    return new BlockPos(readInt(), readInt(), readInt());
  }
}
