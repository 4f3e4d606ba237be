// Part of the stand-in for Minecraft with NeoForge (stubs/); the real game replaces it.
package net.minecraft.network.protocol.game;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;

/** Carries a block entity's update tag to the client. */
public class ClientboundBlockEntityDataPacket {
  private final CompoundTag tag;

  private ClientboundBlockEntityDataPacket(CompoundTag tag) {
    this.tag = tag;
  }

  public static ClientboundBlockEntityDataPacket create(BlockEntity blockEntity) {
    // Passes null registries; the game passes the level's registry access.
    return new ClientboundBlockEntityDataPacket(blockEntity.getUpdateTag(null));
  }

  public CompoundTag getTag() {
    return tag;
  }
}
