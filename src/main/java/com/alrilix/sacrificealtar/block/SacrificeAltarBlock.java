package com.alrilix.sacrificealtar.block;

import com.alrilix.sacrificealtar.blockentity.SacrificeAltarBlockEntity;
import com.alrilix.sacrificealtar.menu.SacrificeAltarMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/** The sacrifice altar: holds the altar's points and opens its shop when used. */
public class SacrificeAltarBlock extends Block implements EntityBlock {

  /**
   * Creates the altar block.
   *
   * @param properties block properties
   */
  public SacrificeAltarBlock(Properties properties) {
    super(properties);
  }

  /**
   * Creates the altar's block entity.
   *
   * @param pos the block position
   * @param state the block state at {@code pos}
   * @return a new altar block entity
   */
  @Override
  public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
    return new SacrificeAltarBlockEntity(pos, state);
  }

  /**
   * Opens the altar menu on the server, writing the altar's position for the client menu.
   */
  @Override
  protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos,
      Player player, BlockHitResult hitResult) {
    // Menus open only on the server. The client, a non-server player, or a block entity that is
    // missing or of another type opens nothing.
    if (!level.isClientSide() && player instanceof ServerPlayer serverPlayer
        && level.getBlockEntity(pos) instanceof SacrificeAltarBlockEntity altar) {
      // The second argument, pos, is what the client menu reads to find this altar.
      serverPlayer.openMenu(new SimpleMenuProvider(
          (containerId, playerInventory, menuPlayer) ->
              new SacrificeAltarMenu(containerId, playerInventory, altar),
          Component.translatable("block.sacrificealtar.sacrifice_altar")), pos);
    }
    // SUCCESS is returned on both sides, even when no menu was opened.
    return InteractionResult.SUCCESS;
  }
}
