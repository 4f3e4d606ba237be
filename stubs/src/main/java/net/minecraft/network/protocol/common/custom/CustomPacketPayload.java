// Part of the stand-in for Minecraft with NeoForge (stubs/); the real game replaces it.
package net.minecraft.network.protocol.common.custom;

import net.minecraft.resources.Identifier;

/** A mod's network payload. */
public interface CustomPacketPayload {
  Type<? extends CustomPacketPayload> type();

  /** The id of a payload type. */
  record Type<T extends CustomPacketPayload>(Identifier id) {
  }
}
