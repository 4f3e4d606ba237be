// Part of the stand-in for Minecraft with NeoForge (stubs/); the real game replaces it.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

/** A living entity in a level. */
public class LivingEntity {
  private final EntityType<?> type;
  private final Level level;
  private double x;
  private double y;
  private double z;

  public LivingEntity(EntityType<?> type, Level level, double x, double y, double z) {
    this.type = type;
    this.level = level;
    setPos(x, y, z);
  }

  public EntityType<?> getType() {
    return type;
  }

  public Level level() {
    return level;
  }

  public void setPos(double x, double y, double z) {
    this.x = x;
    this.y = y;
    this.z = z;
  }

  public double getX() {
    return x;
  }

  public double getY() {
    return y;
  }

  public double getZ() {
    return z;
  }

  public BlockPos blockPosition() {
    return BlockPos.containing(x, y, z);
  }

  public double distanceToSqr(double px, double py, double pz) {
    double dx = x - px;
    double dy = y - py;
    double dz = z - pz;
    return dx * dx + dy * dy + dz * dz;
  }

  /** Dies, which tells the game bus. */
  public void die() {
    // Only posts the event; in the game it also carries a damage source.
    NeoForge.EVENT_BUS.post(new LivingDeathEvent(this));
  }
}
