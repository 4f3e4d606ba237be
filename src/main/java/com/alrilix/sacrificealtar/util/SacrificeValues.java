/*
 * Maps an entity type to a sacrifice point value, checking specific types first and then falling
 * back to the type's mob category.
 */
package com.alrilix.sacrificealtar.util;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

public class SacrificeValues {
    
    public static int getSacrificePoints(EntityType<?> entityType) {
        if (entityType == null) {
            return 0;
        }
        
        // These exact-type checks run before the category lookup, so their values win over any
        // category value.
        if (entityType == EntityType.CREEPER) {
            return 100;
        }
        
        if (entityType == EntityType.SKELETON) {
            return 40;
        }
        
        if (entityType == EntityType.ZOMBIE) {
            return 20;
        }
        
        MobCategory category = entityType.getCategory();
        
        if (category == MobCategory.MONSTER) {
            return 30;
        }
        
        if (category == MobCategory.CREATURE) {
            return 5;
        }
        
        if (category == MobCategory.AMBIENT) {
            return 2;
        }
        
        // A type matched by none of the checks above, in any other category, is worth 1 point.
        return 1;
    }
}
