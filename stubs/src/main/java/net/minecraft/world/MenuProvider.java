// Part of the stand-in for Minecraft with NeoForge (stubs/); the real game replaces it.
package net.minecraft.world;

import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.MenuConstructor;

/** Builds a server menu and names it. */
public interface MenuProvider extends MenuConstructor {
  Component getDisplayName();
}
