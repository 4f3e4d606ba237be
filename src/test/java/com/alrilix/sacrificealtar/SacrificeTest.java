/*
 * Places an altar at 0 64 0 before each test, kills mobs through StandInGame commands and reads
 * the altar back with the points command, which gives the server value beside the client copy.
 */
package com.alrilix.sacrificealtar;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.StandInGame;

/** Mob deaths near an altar, played through the host. */
class SacrificeTest {
  private StandInGame game;

  @BeforeEach
  void placeAltar() throws Exception {
    game = new StandInGame();
    game.run("place 0 64 0");
  }

  private String points() {
    return game.run("points 0 64 0").trim();
  }

  @Test
  void killsNearAnAltarCreditItAndTellThePlayer() {
    assertEquals("zombie died at 1 64 1\n"
        + "[chat Player] The altar accepts the sacrifice: +20 points (total 20)\n",
        game.run("kill zombie 1 64 1"));
    game.run("kill skeleton 0 65 2");
    assertEquals("points at 0 64 0: server 60, client 60", points());
  }

  @Test
  void eachTypeIsWorthItsOwnOrItsCategorysPoints() {
    String[] types = {"creeper", "skeleton", "zombie", "spider", "cow", "bat", "squid", "player"};
    // Each total is the one before plus that type's worth: creeper 100, skeleton 40, zombie 20,
    // spider 30, cow 5, bat 2, squid 1 and player 0.
    int[] totals = {100, 140, 160, 190, 195, 197, 198, 198};
    for (int i = 0; i < types.length; i++) {
      game.run("kill " + types[i] + " 1 64 1");
      assertEquals("points at 0 64 0: server " + totals[i] + ", client " + totals[i], points(),
          types[i]);
    }
  }

  @Test
  void aDeathOnTheClientSideIsNotCounted() {
    new LivingEntity(EntityType.CREEPER, game.clientLevel(), 1, 64, 1).die();
    assertEquals("points at 0 64 0: server 0, client 0", points());
  }

  @Test
  void onlyTheNearestAltarInsideTheSearchBoxGetsTheDeath() {
    // Offsets of 3 across with 5 up or down still reach the altar, so the two zombies give 40.
    game.run("kill zombie 3 69 -3");
    game.run("kill zombie -3 59 3");
    assertEquals("points at 0 64 0: server 40, client 40", points());
    // An offset of 4 across, or 6 up or down, reaches no altar, so the total stays 40.
    game.run("kill creeper 4 64 0");
    game.run("kill creeper 0 70 0");
    game.run("kill creeper 0 58 0");
    assertEquals("points at 0 64 0: server 40, client 40", points());

    game.run("place 3 64 0");
    // The creeper is 2 blocks from the first altar and 1 from the new one, so only the new one
    // gets its 100.
    game.run("kill creeper 2 64 0");
    assertEquals("points at 0 64 0: server 40, client 40", points());
    assertEquals("points at 3 64 0: server 100, client 100", game.run("points 3 64 0").trim());
  }

  @Test
  void onlyPlayersWithin16BlocksOfTheAltarCentreOnEachAxisAreTold() {
    game.run("tp 100 64 100");
    // Near is exactly 16 from the altar centre 0.5 64.5 0.5 on every axis and is told; Far is 16.5
    // away on z.
    game.run("player Near 16.5 80.5 -15.5");
    game.run("player Far 0.5 64.5 17");
    assertEquals("cow died at 0 64 1\n"
        + "[chat Near] The altar accepts the sacrifice: +5 points (total 5)\n",
        game.run("kill cow 0 64 1"));
  }

  @Test
  void pointsSurviveAReloadAndEveryChangeReachesTheClient() {
    game.run("kill creeper 1 64 1");
    game.run("reload");
    assertEquals("points at 0 64 0: server 100, client 100", points());
    game.run("kill bat 1 64 1");
    assertEquals("points at 0 64 0: server 102, client 102", points());
  }
}
