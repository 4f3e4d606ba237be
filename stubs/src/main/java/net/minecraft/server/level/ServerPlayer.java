// Part of the stand-in for Minecraft with NeoForge (stubs/); the real game replaces it.
package net.minecraft.server.level;

import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

import standin.StandInGame;

/** A player on the server. */
public class ServerPlayer extends Player {
  private final List<Component> chat = new ArrayList<>();
  private int containerCounter;

  public ServerPlayer(Level level, String name, double x, double y, double z) {
    super(level, name, x, y, z);
  }

  public void sendSystemMessage(Component message) {
    chat.add(message);
  }

  /** The chat received since the last call. */
  public List<Component> takeChat() {
    List<Component> received = new ArrayList<>(chat);
    chat.clear();
    return received;
  }

  /** Opens the menu here and hands its type, id, title and the position to the client. */
  public void openMenu(MenuProvider provider, BlockPos pos) {
    containerCounter = containerCounter % 100 + 1;
    AbstractContainerMenu menu = provider.createMenu(containerCounter, getInventory(), this);
    // Replaces the open menu without closing it; the game closes it first.
    containerMenu = menu;
    RegistryFriendlyByteBuf data = new RegistryFriendlyByteBuf(Unpooled.buffer());
    data.writeBlockPos(pos);
    StandInGame.current().openScreen(menu.getType(), menu.containerId,
        provider.getDisplayName(), data);
  }
}
