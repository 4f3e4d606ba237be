// Part of the stand-in for Minecraft with NeoForge (stubs/); the real game replaces it.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

/** A button, pressed by a click inside it while active. */
public class Button extends AbstractWidget {
  private final OnPress onPress;

  private Button(int x, int y, int width, int height, Component message, OnPress onPress) {
    super(x, y, width, height, message);
    this.onPress = onPress;
  }

  public static Builder builder(Component message, OnPress onPress) {
    return new Builder(message, onPress);
  }

  @Override
  protected void onClick(MouseButtonEvent event) {
    onPress.onPress(this);
  }

  @Override
  public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
    // Keeps only the message text; the game also draws the button's background.
    graphics.drawString(null, getMessage(), x, y, 0xFFFFFFFF, true);
  }

  /** What a press does. */
  @FunctionalInterface
  public interface OnPress {
    void onPress(Button button);
  }

  /** Builds a button. */
  public static class Builder {
    private final Component message;
    private final OnPress onPress;
    private int x;
    private int y;
    private int width = 150;
    private int height = 20;

    Builder(Component message, OnPress onPress) {
      this.message = message;
      this.onPress = onPress;
    }

    public Builder bounds(int x, int y, int width, int height) {
      this.x = x;
      this.y = y;
      this.width = width;
      this.height = height;
      return this;
    }

    public Button build() {
      return new Button(x, y, width, height, message, onPress);
    }
  }
}
