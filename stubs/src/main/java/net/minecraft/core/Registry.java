// Part of the stand-in for Minecraft with NeoForge (stubs/); the real game replaces it.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;

/** A registry: entries by id. */
public class Registry<T> {
  private final Map<Identifier, T> entries = new LinkedHashMap<>();

  public void register(Identifier id, T value) {
    entries.put(id, value);
  }

  public T getValue(Identifier id) {
    return entries.get(id);
  }
}
