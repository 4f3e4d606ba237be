// Part of the stand-in for Minecraft with NeoForge (stubs/); the real game replaces it.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

/** A screen over a menu, centred, with labels drawn relative to its corner. */
public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
  protected final T menu;
  protected int imageWidth = 176;
  protected int imageHeight = 166;
  protected int leftPos;
  protected int topPos;

  public AbstractContainerScreen(T menu, Inventory playerInventory, Component title) {
    super(title);
    this.menu = menu;
  }

  @Override
  protected void init() {
    leftPos = (width - imageWidth) / 2;
    topPos = (height - imageHeight) / 2;
  }

  protected void containerTick() {
  }

  protected abstract void renderBg(GuiGraphics graphics, float partialTick, int mouseX,
      int mouseY);

  protected void renderLabels(GuiGraphics graphics, int mouseX, int mouseY) {
    // Only the title is drawn; the game's screen also draws the player inventory label.
    graphics.drawString(font, title, 8, 6, 0xFF404040, false);
  }

  @Override
  public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
    // This stub draws no slots, slot items, carried stack or hovered-slot tooltip, which the
    // game's container screen does.
    renderBg(graphics, partialTick, mouseX, mouseY);
    super.render(graphics, mouseX, mouseY, partialTick);
    graphics.pose().pushMatrix();
    graphics.pose().translate(leftPos, topPos);
    renderLabels(graphics, mouseX - leftPos, mouseY - topPos);
    graphics.pose().popMatrix();
  }
}
