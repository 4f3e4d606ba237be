// Part of the stand-in for Minecraft with NeoForge (stubs/); the real game replaces it.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

/** Posted once for each registry so that its entries are created and registered. */
public class RegisterEvent extends Event implements IModBusEvent {
  private final ResourceKey<? extends Registry<?>> registryKey;
  private final Registry<?> registry;

  public RegisterEvent(ResourceKey<? extends Registry<?>> registryKey, Registry<?> registry) {
    this.registryKey = registryKey;
    this.registry = registry;
  }

  public ResourceKey<? extends Registry<?>> getRegistryKey() {
    return registryKey;
  }

  @SuppressWarnings("unchecked")
  public <T> void register(ResourceKey<? extends Registry<T>> key, Identifier name,
      Supplier<T> valueSupplier) {
    if (key.equals(registryKey)) {
      ((Registry<T>) registry).register(name, valueSupplier.get());
    }
  }
}
