// Part of the stand-in for Minecraft with NeoForge (stubs/); the real game replaces it.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.input.CharacterEvent;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

/** A widget with bounds that takes clicks and, when focused, keys. */
public abstract class AbstractWidget {
  protected final int x;
  protected final int y;
  protected final int width;
  protected final int height;
  private final Component message;
  public boolean active = true;
  protected boolean visible = true;
  private boolean focused;

  protected AbstractWidget(int x, int y, int width, int height, Component message) {
    this.x = x;
    this.y = y;
    this.width = width;
    this.height = height;
    this.message = message;
  }

  public Component getMessage() {
    return message;
  }

  public boolean isMouseOver(double mouseX, double mouseY) {
    return visible && mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
  }

  public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) {
    // In this stub any mouse button presses the widget; the game's widget by default takes only
    // the left button and plays a click sound.
    if (active && isMouseOver(event.x(), event.y())) {
      onClick(event);
      return true;
    }
    return false;
  }

  protected void onClick(MouseButtonEvent event) {
  }

  public boolean keyPressed(KeyEvent event) {
    return false;
  }

  public boolean charTyped(CharacterEvent event) {
    return false;
  }

  public void setFocused(boolean focused) {
    this.focused = focused;
  }

  public boolean isFocused() {
    return focused;
  }

  public abstract void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick);
}
