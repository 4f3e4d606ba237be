// Part of the stand-in for Minecraft with NeoForge (stubs/); the real game replaces it.
package net.minecraft.world.level.storage;

import net.minecraft.nbt.CompoundTag;

/** Writes saved values into a tag. */
public class ValueOutput {
  private final CompoundTag tag;

  public ValueOutput(CompoundTag tag) {
    this.tag = tag;
  }

  public void putInt(String key, int value) {
    tag.putInt(key, value);
  }
}
