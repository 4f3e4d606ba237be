// Part of the stand-in for Minecraft with NeoForge (stubs/); the real game replaces it.
package net.neoforged.neoforge.network.handling;

import net.minecraft.world.entity.player.Player;

/** Where a payload came from. */
public interface IPayloadContext {
  Player player();
}
