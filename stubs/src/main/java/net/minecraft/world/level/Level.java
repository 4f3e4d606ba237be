// Part of the stand-in for Minecraft with NeoForge (stubs/); the real game replaces it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;

/**
 * A world on one side. The server level keeps its client copy in step: what is set on it is set
 * there too, and block updates carry the block entity's update packet across.
 */
public class Level {
  private final boolean clientSide;
  private final Level client;
  private final Map<BlockPos, BlockState> blocks = new HashMap<>();
  private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
  private final List<Player> players = new ArrayList<>();

  /** A server level with the given client copy, or a client level when {@code client} is null. */
  public Level(Level client) {
    this.clientSide = client == null;
    this.client = client;
  }

  public boolean isClientSide() {
    return clientSide;
  }

  public List<? extends Player> players() {
    return players;
  }

  public void addPlayer(Player player) {
    players.add(player);
  }

  public BlockState getBlockState(BlockPos pos) {
    // Null where nothing was set; the game returns air there.
    return blocks.get(pos);
  }

  public BlockEntity getBlockEntity(BlockPos pos) {
    return blockEntities.get(pos);
  }

  public boolean setBlock(BlockPos pos, BlockState state, int flags) {
    blocks.put(pos, state);
    blockEntities.remove(pos);
    if (state.getBlock() instanceof EntityBlock entityBlock) {
      setBlockEntity(entityBlock.newBlockEntity(pos, state));
    }
    if (client != null) {
      // Copies the block to the client at once; the game sends it by packet.
      client.setBlock(pos, state, flags);
      BlockEntity blockEntity = getBlockEntity(pos);
      if (blockEntity != null) {
        client.getBlockEntity(pos).loadWithComponents(
            new ValueInput(blockEntity.getUpdateTag(null)));
      }
    }
    return true;
  }

  public void setBlockEntity(BlockEntity blockEntity) {
    blockEntity.setLevel(this);
    blockEntities.put(blockEntity.getBlockPos(), blockEntity);
  }

  public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
    BlockEntity blockEntity = getBlockEntity(pos);
    ClientboundBlockEntityDataPacket packet = blockEntity == null ? null
        : blockEntity.getUpdatePacket();
    if (client != null && packet != null && client.getBlockEntity(pos) != null) {
      client.getBlockEntity(pos).loadWithComponents(new ValueInput(packet.getTag()));
    }
  }

  /**
   * Unloads and loads every block entity, as a chunk does: each is saved to a tag and loaded back
   * into a fresh one; the client copy gets a fresh one loaded from the update tag.
   */
  public void reloadBlockEntities() {
    for (BlockEntity old : new ArrayList<>(blockEntities.values())) {
      BlockPos pos = old.getBlockPos();
      BlockState state = blocks.get(pos);
      BlockEntity fresh = ((EntityBlock) state.getBlock()).newBlockEntity(pos, state);
      fresh.loadWithComponents(new ValueInput(old.saveWithoutMetadata(null)));
      setBlockEntity(fresh);
      if (client != null) {
        BlockEntity clientCopy = ((EntityBlock) state.getBlock()).newBlockEntity(pos, state);
        clientCopy.loadWithComponents(new ValueInput(fresh.getUpdateTag(null)));
        client.setBlockEntity(clientCopy);
      }
    }
  }
}
