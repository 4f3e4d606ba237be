// Part of the stand-in for Minecraft with NeoForge (stubs/); the real game replaces it.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;

/** An entity type with its category. */
public class EntityType<T> {
  private static final Map<String, EntityType<?>> BY_NAME = new LinkedHashMap<>();

  public static final EntityType<LivingEntity> ZOMBIE = of("zombie", MobCategory.MONSTER);
  public static final EntityType<LivingEntity> SKELETON = of("skeleton", MobCategory.MONSTER);
  public static final EntityType<LivingEntity> CREEPER = of("creeper", MobCategory.MONSTER);
  public static final EntityType<LivingEntity> SPIDER = of("spider", MobCategory.MONSTER);
  public static final EntityType<LivingEntity> COW = of("cow", MobCategory.CREATURE);
  public static final EntityType<LivingEntity> BAT = of("bat", MobCategory.AMBIENT);
  public static final EntityType<LivingEntity> SQUID = of("squid", MobCategory.WATER_CREATURE);
  /**
   * The game types PLAYER as an EntityType of Player; here every constant is typed by
   * LivingEntity.
   */
  public static final EntityType<LivingEntity> PLAYER = of("player", MobCategory.MISC);

  private final String name;
  private final MobCategory category;

  private EntityType(String name, MobCategory category) {
    this.name = name;
    this.category = category;
  }

  private static EntityType<LivingEntity> of(String name, MobCategory category) {
    EntityType<LivingEntity> type = new EntityType<>(name, category);
    BY_NAME.put(name, type);
    return type;
  }

  /** The type with that name, or null. */
  public static EntityType<?> byString(String name) {
    // The game's byString returns an Optional, where this stub returns null for an unknown name.
    return BY_NAME.get(name);
  }

  public MobCategory getCategory() {
    return category;
  }

  @Override
  public String toString() {
    return name;
  }
}
