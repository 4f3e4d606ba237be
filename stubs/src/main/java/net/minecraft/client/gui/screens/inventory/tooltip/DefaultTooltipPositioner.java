// Part of the stand-in for Minecraft with NeoForge (stubs/); the real game replaces it.
package net.minecraft.client.gui.screens.inventory.tooltip;

/** Places a tooltip beside the mouse. */
public final class DefaultTooltipPositioner implements ClientTooltipPositioner {
  public static final DefaultTooltipPositioner INSTANCE = new DefaultTooltipPositioner();

  private DefaultTooltipPositioner() {}
}
