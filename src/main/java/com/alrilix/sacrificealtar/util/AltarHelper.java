/*
 * Finds the altar block entity closest to a death position by scanning a fixed box of block
 * positions around it and keeping the smallest squared distance seen. It returns null when no
 * altar lies in the box.
 */
package com.alrilix.sacrificealtar.util;

import com.alrilix.sacrificealtar.blockentity.SacrificeAltarBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

import org.jetbrains.annotations.Nullable;

public class AltarHelper {
    
    /**
     * The horizontal radius 3 spans 7 blocks on x and z, and the vertical radius 5 spans 11 blocks
     * on y, so each call checks 7*11*7 = 539 positions.
     */
    private static final int ALTAR_RADIUS = 3;
    private static final int ALTAR_VERTICAL_RADIUS = 5;
    
    @Nullable
    public static SacrificeAltarBlockEntity findNearbyAltar(Level level, BlockPos deathPos) {
        SacrificeAltarBlockEntity closestAltar = null;
        double closestDistanceSquared = Double.MAX_VALUE;
        
        for (int x = -ALTAR_RADIUS; x <= ALTAR_RADIUS; x++) {
            for (int z = -ALTAR_RADIUS; z <= ALTAR_RADIUS; z++) {
                for (int y = -ALTAR_VERTICAL_RADIUS; y <= ALTAR_VERTICAL_RADIUS; y++) {
                    BlockPos checkPos = deathPos.offset(x, y, z);
                    BlockEntity blockEntity = level.getBlockEntity(checkPos);
                    
                    if (blockEntity instanceof SacrificeAltarBlockEntity altar) {
                        // Squared distance is enough for ranking; for example, the corner offset
                        // (3,5,3) gives 9+25+9 = 43.
                        double distanceSquared = checkPos.distSqr(deathPos);
                        // Strict less-than means that, on a tie, the altar found first in x, then
                        // z, then y order is kept.
                        if (distanceSquared < closestDistanceSquared) {
                            closestDistanceSquared = distanceSquared;
                            closestAltar = altar;
                        }
                    }
                }
            }
        }
        
        return closestAltar;
    }
}
