// Part of the stand-in for Minecraft with NeoForge (stubs/); the real game replaces it.
package net.neoforged.neoforge.registries;

import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

/** A deferred item. */
public class DeferredItem<I extends Item> extends DeferredHolder<Item, I> {
  DeferredItem(Identifier id) {
    super(id);
  }
}
