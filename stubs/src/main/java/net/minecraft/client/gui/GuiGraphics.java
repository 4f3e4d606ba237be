// Part of the stand-in for Minecraft with NeoForge (stubs/); the real game replaces it.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipPositioner;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;

import org.joml.Matrix3x2fStack;

/** One frame: draws nothing, but keeps the strings, items and tooltips drawn in it. */
public class GuiGraphics {
  private final Matrix3x2fStack pose = new Matrix3x2fStack(16);
  private final List<String> strings = new ArrayList<>();
  private final List<DrawnItem> items = new ArrayList<>();
  private final List<List<String>> tooltips = new ArrayList<>();

  /** An item stack drawn at a screen position. */
  public record DrawnItem(ItemStack stack, int x, int y) {
  }

  public Matrix3x2fStack pose() {
    return pose;
  }

  /**
   * Draws nothing here, unlike the game, which fills the rectangle with the colour.
   */
  public void fill(int x1, int y1, int x2, int y2, int color) {
  }

  /** Keeps the text unless its ARGB colour has alpha 0, which is fully transparent. */
  public void drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
    if (color >>> 24 != 0) {
      strings.add(text);
    }
  }

  public void drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
    drawString(font, text.getString(), x, y, color, dropShadow);
  }

  public void renderItem(ItemStack stack, int x, int y) {
    items.add(new DrawnItem(stack, x, y));
  }

  public void renderTooltip(Font font, List<ClientTooltipComponent> lines, int x, int y,
      ClientTooltipPositioner positioner, Identifier background) {
    tooltips.add(lines.stream().map(Object::toString).toList());
  }

  public List<String> strings() {
    return strings;
  }

  public List<DrawnItem> items() {
    return items;
  }

  public List<List<String>> tooltips() {
    return tooltips;
  }
}
