// Part of the stand-in for Minecraft with NeoForge (stubs/); the real game replaces it.
package net.minecraft.world.level.storage;

import net.minecraft.nbt.CompoundTag;

/** Reads saved values from a tag. */
public class ValueInput {
  private final CompoundTag tag;

  public ValueInput(CompoundTag tag) {
    this.tag = tag;
  }

  public int getIntOr(String key, int fallback) {
    return tag.getIntOr(key, fallback);
  }
}
