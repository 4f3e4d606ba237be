// Part of the stand-in for Minecraft with NeoForge (stubs/); the real game replaces it.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.Event;

/** Posted on the game bus when a living entity dies. */
public class LivingDeathEvent extends Event {
  private final LivingEntity entity;

  /**
   * Has no damage source here, unlike NeoForge's.
   */
  public LivingDeathEvent(LivingEntity entity) {
    this.entity = entity;
  }

  public LivingEntity getEntity() {
    return entity;
  }
}
