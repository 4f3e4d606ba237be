// Part of the stand-in for Minecraft with NeoForge (stubs/); the real game replaces it.
package net.minecraft.world.item;

import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

/** An item that places a block; it is named as its block. */
public class BlockItem extends Item {
  private final Block block;
  private final Identifier id;

  public BlockItem(Block block, Identifier id) {
    super(id, 64);
    this.block = block;
    this.id = id;
  }

  public Block getBlock() {
    return block;
  }

  @Override
  public String getDescriptionId() {
    return "block." + id.namespace() + "." + id.path();
  }
}
