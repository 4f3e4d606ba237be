// Part of the stand-in for Minecraft with NeoForge (stubs/); the real game replaces it.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.Identifier;

/** A registry entry that exists once its registry's event has come. */
public class DeferredHolder<R, T extends R> implements Supplier<T> {
  private final Identifier id;
  private T value;

  protected DeferredHolder(Identifier id) {
    this.id = id;
  }

  void bind(T value) {
    this.value = value;
  }

  public Identifier getId() {
    return id;
  }

  @Override
  public T get() {
    return value();
  }

  public T value() {
    if (value == null) {
      throw new IllegalStateException("Trying to access unbound value: " + id);
    }
    return value;
  }
}
