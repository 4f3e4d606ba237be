// Part of the stand-in for Minecraft with NeoForge (stubs/); the real game replaces it.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

/** A tag of named values. */
public class CompoundTag {
  private final Map<String, Object> values = new LinkedHashMap<>();

  public void putInt(String key, int value) {
    values.put(key, value);
  }

  public int getIntOr(String key, int fallback) {
    return values.get(key) instanceof Integer i ? i : fallback;
  }

  @Override
  public String toString() {
    return values.toString();
  }
}
