// Part of the stand-in for Minecraft with NeoForge (stubs/); the real game replaces it.
package net.minecraft.world.entity;

/** The spawn category of an entity type. */
public enum MobCategory {
  MONSTER, CREATURE, AMBIENT, WATER_CREATURE, MISC
}
