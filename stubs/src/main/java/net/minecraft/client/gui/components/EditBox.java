// Part of the stand-in for Minecraft with NeoForge (stubs/); the real game replaces it.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.input.CharacterEvent;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.network.chat.Component;

/** A one-line text field: typing appends, Backspace deletes, each change tells the responder. */
public class EditBox extends AbstractWidget {
  private static final int KEY_BACKSPACE = 259;

  private final Font font;
  private String value = "";
  private int maxLength = 32;
  private int textColor = 0xFFFFFFFF;
  private Consumer<String> responder;

  public EditBox(Font font, int x, int y, int width, int height, Component message) {
    super(x, y, width, height, message);
    this.font = font;
  }

  public void setMaxLength(int maxLength) {
    this.maxLength = maxLength;
  }

  public void setBordered(boolean bordered) {
  }

  public void setVisible(boolean visible) {
    this.visible = visible;
  }

  public void setTextColor(int color) {
    this.textColor = color;
  }

  public void setResponder(Consumer<String> responder) {
    this.responder = responder;
  }

  /**
   * Unlike the game's box, which cuts a longer value to the maximum length and moves its cursor,
   * this stub keeps the whole value and has no cursor.
   */
  public void setValue(String newValue) {
    value = newValue;
    if (responder != null) {
      responder.accept(newValue);
    }
  }

  @Override
  public boolean keyPressed(KeyEvent event) {
    // Only the last character goes, as there is no cursor; the game's box deletes before its
    // cursor, and a whole word with Control.
    if (event.key() == KEY_BACKSPACE && !value.isEmpty()) {
      setValue(value.substring(0, value.length() - 1));
      return true;
    }
    return false;
  }

  @Override
  public boolean charTyped(CharacterEvent event) {
    if (Character.isISOControl(event.codepoint()) || value.length() >= maxLength) {
      return false;
    }
    setValue(value + Character.toString(event.codepoint()));
    return true;
  }

  @Override
  public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
    if (visible && !value.isEmpty()) {
      graphics.drawString(font, value, x + 4, y + 3, textColor, true);
    }
  }
}
