/*
 * When a non-player entity dies on the server, credits points to an altar that AltarHelper finds
 * near it, then tells players close to that altar. The death is skipped if no altar is found or if
 * SacrificeValues gives the entity type zero or fewer points. Otherwise the altar's total grows,
 * and a translated message carrying the gain and the new total is sent.
 */
package com.alrilix.sacrificealtar.event;

import com.alrilix.sacrificealtar.SacrificeAltarMod;
import com.alrilix.sacrificealtar.blockentity.SacrificeAltarBlockEntity;
import com.alrilix.sacrificealtar.util.AltarHelper;
import com.alrilix.sacrificealtar.util.SacrificeValues;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

/**
 * Applies mob-death sacrifice point gain when a nearby altar is available.
 *
 * <p>Broadcasts confirmation messages to nearby players when sacrifices are accepted.
 */
@EventBusSubscriber(modid = SacrificeAltarMod.MOD_ID)
public class MobDeathEvents {

  /**
   * Half-width in blocks of the cube around the altar's centre; for an altar at block X 0 (centre
   * 0.5), a player at X 16.5 is still notified and one at 16.6 is not.
   */
  private static final int NOTIFICATION_RANGE = 16;

  /**
   * Handles entity death and credits points to a nearby altar.
   *
   * @param event entity death event
   */
  @SubscribeEvent
  public static void onLivingDeath(LivingDeathEvent event) {
    LivingEntity deadEntity = event.getEntity();

    if (deadEntity.level().isClientSide()) {
      return;
    }

    if (deadEntity instanceof Player) {
      return;
    }

    SacrificeAltarBlockEntity altar = AltarHelper.findNearbyAltar(
        deadEntity.level(), deadEntity.blockPosition());
    if (altar == null) {
      return;
    }

    int points = SacrificeValues.getSacrificePoints(deadEntity.getType());
    if (points <= 0) {
      return;
    }

    altar.addSacrificePoints(points);

    // The total is read after adding, so the message shows the new balance.
    Component message = Component.translatable(
        "message.sacrificealtar.sacrifice_accepted", points, altar.getSacrificePoints());

    var altarPos = altar.getBlockPos();
    double altarX = altarPos.getX() + 0.5;
    double altarY = altarPos.getY() + 0.5;
    double altarZ = altarPos.getZ() + 0.5;

    // Distance is checked per axis from the block centre, so the notified area is a cube, not a
    // sphere.
    deadEntity.level().players().forEach(player -> {
      if (player instanceof ServerPlayer serverPlayer) {
        double dx = Math.abs(serverPlayer.getX() - altarX);
        double dy = Math.abs(serverPlayer.getY() - altarY);
        double dz = Math.abs(serverPlayer.getZ() - altarZ);
        
        if (dx <= NOTIFICATION_RANGE && dy <= NOTIFICATION_RANGE && dz <= NOTIFICATION_RANGE) {
          serverPlayer.sendSystemMessage(message);
        }
      }
    });
  }
}
