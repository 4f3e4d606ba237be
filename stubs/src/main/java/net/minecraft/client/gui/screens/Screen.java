// Part of the stand-in for Minecraft with NeoForge (stubs/); the real game replaces it.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.input.CharacterEvent;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

import standin.StandInGame;

/** A screen: widgets get clicks and focus, the focused widget gets keys; Escape closes. */
public abstract class Screen {
  private static final int KEY_ESCAPE = 256;

  protected final Component title;
  protected final Font font = new Font();
  public int width;
  public int height;
  private final List<AbstractWidget> widgets = new ArrayList<>();

  protected Screen(Component title) {
    this.title = title;
  }

  public final void init(int width, int height) {
    this.width = width;
    this.height = height;
    widgets.clear();
    init();
  }

  protected void init() {
  }

  protected <T extends AbstractWidget> T addRenderableWidget(T widget) {
    widgets.add(widget);
    return widget;
  }

  public List<AbstractWidget> widgets() {
    return widgets;
  }

  public void renderBackground(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
  }

  public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
    for (AbstractWidget widget : widgets) {
      widget.render(graphics, mouseX, mouseY, partialTick);
    }
  }

  public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) {
    for (AbstractWidget widget : widgets) {
      if (widget.mouseClicked(event, doubleClick)) {
        widgets.forEach(other -> other.setFocused(other == widget));
        return true;
      }
    }
    return false;
  }

  /**
   * Drags, releases and scrolls reach no widget in this stub, while the game's screen passes them
   * on to its children.
   */
  public boolean mouseDragged(MouseButtonEvent event, double dragX, double dragY) {
    return false;
  }

  public boolean mouseReleased(MouseButtonEvent event) {
    return false;
  }

  public boolean mouseScrolled(double mouseX, double mouseY, double scrollX, double scrollY) {
    return false;
  }

  public boolean keyPressed(KeyEvent event) {
    // Escape closes without asking shouldCloseOnEsc, and no Tab or arrow focus moves follow,
    // unlike the game's screen.
    if (event.key() == KEY_ESCAPE) {
      onClose();
      return true;
    }
    for (AbstractWidget widget : widgets) {
      if (widget.isFocused()) {
        return widget.keyPressed(event);
      }
    }
    return false;
  }

  public boolean charTyped(CharacterEvent event) {
    for (AbstractWidget widget : widgets) {
      if (widget.isFocused()) {
        return widget.charTyped(event);
      }
    }
    return false;
  }

  public void onClose() {
    StandInGame.current().closeScreen();
  }
}
