// Part of the stand-in for Minecraft with NeoForge (stubs/); the real game replaces it.
package net.minecraft.client.gui.screens.inventory.tooltip;

import net.minecraft.util.FormattedCharSequence;

/** One line of a tooltip. */
public final class ClientTooltipComponent {
  private final FormattedCharSequence text;

  private ClientTooltipComponent(FormattedCharSequence text) {
    this.text = text;
  }

  public static ClientTooltipComponent create(FormattedCharSequence text) {
    return new ClientTooltipComponent(text);
  }

  @Override
  public String toString() {
    return text.text();
  }
}
