// Part of the stand-in for Minecraft with NeoForge (stubs/); the real game replaces it.
package net.neoforged.neoforge.registries;

import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

/** A deferred block. */
public class DeferredBlock<B extends Block> extends DeferredHolder<Block, B> {
  DeferredBlock(Identifier id) {
    super(id);
  }
}
