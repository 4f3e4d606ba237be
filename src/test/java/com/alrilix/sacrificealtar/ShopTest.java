/*
 * Drives the altar shop through StandInGame commands: each test places an altar at 0 64 2 and
 * keeps its block entity to set or read points directly, then opens the screen with use and
 * clicks, scrolls or types at screen coordinates. Results are read from the screen text, the
 * inventory listing and the altar's points.
 */
package com.alrilix.sacrificealtar;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alrilix.sacrificealtar.blockentity.SacrificeAltarBlockEntity;
import com.alrilix.sacrificealtar.menu.SacrificeAltarMenu;
import com.alrilix.sacrificealtar.reward.AltarRewards;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.StandInGame;

/**
 * The altar shop through the host's screen. The screen is 400x250, so the altar screen's corner
 * is at 30 10: the grid's first slot at 40 76, the category tabs from 243 110, the quantity
 * buttons from 224 154 and Buy at 224 208.
 */
class ShopTest {
  private static final String BREAD = "click 117 81";
  private static final String PEARL = "click 189 153";
  private static final String BUY = "click 230 212";

  private StandInGame game;
  private SacrificeAltarBlockEntity altar;

  @BeforeEach
  void openShop() throws Exception {
    game = new StandInGame();
    game.run("place 0 64 2");
    altar = (SacrificeAltarBlockEntity) game.serverLevel().getBlockEntity(new BlockPos(0, 64, 2));
  }

  private static String firstGridItem(String screen) {
    return screen.split("items: ")[1].split(" ")[0];
  }

  @Test
  void buyingSpendsTheAltarsPointsOnItems() {
    game.run("kill creeper 1 64 1");
    game.run("kill creeper 1 64 1");
    assertTrue(game.run("use 0 64 2").contains("Sacrifice Points | 200 |"));
    game.run(BREAD);
    // This button adds 10 to the starting quantity of 1, so 11 bread at 10 points each take 110 of
    // the 200 from two creepers, leaving 90.
    game.run("click 230 175");
    String screen = game.run(BUY);
    assertTrue(screen.contains("Sacrifice Points | 90 |"), screen);
    assertEquals("slot 0: 11 minecraft:bread\n", game.run("inv"));
    assertEquals("points at 0 64 2: server 90, client 90", game.run("points 0 64 2").trim());
  }

  @Test
  void tabsSearchWheelAndScrollbarChooseWhatTheGridShows() {
    game.run("use 0 64 2");
    // One wheel step down starts the grid at cooked mutton; 316 115 lies among the category tabs,
    // which begin at 243 110.
    assertEquals("minecraft:cooked_mutton", firstGridItem(game.run("scroll 100 100 -1")));
    assertEquals("minecraft:gravel", firstGridItem(game.run("click 209 219")));
    assertEquals("minecraft:feather", firstGridItem(game.run("click 316 115")));
    game.run("click 80 65");
    String screen = game.run("type minecraft.ender_p");
    assertTrue(screen.contains("items: minecraft:ender_pearl minecraft:compass "), screen);
    assertTrue(screen.contains("text: minecraft.ender_p | "), screen);
    assertTrue(game.run("click 45 81").contains(
        "tooltip: item.minecraft.ender_pearl | Cost: 100 pts | Category: Materials"));
  }

  @Test
  void theSelectionFollowsTheChosenRewardThroughCategoryAndSearch() {
    altar.setSacrificePoints(1000);
    game.run("use 0 64 2");
    game.run("click 81 117");
    game.run("click 230 175");
    // With 1000 points the purchase cannot be refused; the chosen feather and its quantity of 11
    // stay on the panel across the tab change and the search, and cost 33.
    assertTrue(game.run("click 316 115").contains("item.minecraft.feather | 3 pts each | Quantity: 11"));
    game.run("click 80 65");
    assertTrue(game.run("type feath").contains("item.minecraft.feather | 3 pts each | Quantity: 11"));
    game.run(BUY);
    assertEquals("slot 0: 11 minecraft:feather\n", game.run("inv"));
    String screen = game.run("click 282 115");
    assertTrue(screen.contains("Select an item") && screen.contains("[Buy (inactive)]"), screen);
  }

  @Test
  void quantityStaysWithin1To64AndBuyNeedsThePoints() {
    altar.setSacrificePoints(640);
    game.run("use 0 64 2");
    assertTrue(game.run(BUY).contains("[Buy (inactive)]"));
    game.run(BREAD);
    // This button lowers the quantity but not below 1, so the total stays one bread at 10 points.
    assertTrue(game.run("click 300 175").contains("Quantity: 1 | Total: 10 pts"));
    game.run("click 230 193");
    // Two clicks here reach the cap of 64, and 64 bread at 10 points cost exactly the 640 held,
    // which enables Buy.
    String screen = game.run("click 230 193");
    assertTrue(screen.contains("Quantity: 64 | Total: 640 pts") && screen.contains("[Buy]"));
    altar.setSacrificePoints(639);
    assertTrue(game.run(BUY).contains("[Buy (inactive)]"));
    assertEquals("", game.run("inv"));
  }

  @Test
  void purchasesComeInFullStacksAndWhatDoesNotFitIsDropped() {
    altar.setSacrificePoints(8000);
    game.run("use 0 64 2");
    game.run(PEARL);
    for (int i = 0; i < 4; i++) {
      game.run("click 230 175");
    }
    // Four clicks of +10 take the quantity from 1 to 41 and this button lowers it to 40; 40 pearls
    // at 100 points cost 4000 and arrive as stacks of 16, 16 and 8.
    game.run("click 300 157");
    game.run(BUY);
    assertEquals("slot 0: 16 minecraft:ender_pearl\nslot 1: 16 minecraft:ender_pearl\n"
        + "slot 2: 8 minecraft:ender_pearl\n", game.run("inv"));
    // The dirt fills the 33 slots from 3 to 35, leaving room for only 8 more pearls in slot 2.
    game.serverPlayer().getInventory().add(new ItemStack(Items.DIRT, 33 * 64));
    game.run(BUY);
    String inventory = game.run("inv");
    assertTrue(inventory.startsWith("slot 0: 16 minecraft:ender_pearl\n"
        + "slot 1: 16 minecraft:ender_pearl\nslot 2: 16 minecraft:ender_pearl\n"), inventory);
    // The second purchase again comes as 16, 16 and 8: the first stack puts 8 in slot 2 and drops
    // 8, the other two are dropped whole, and the last 4000 points are spent.
    assertTrue(inventory.endsWith("slot 35: 64 minecraft:dirt\n"
        + "dropped: 8 minecraft:ender_pearl\ndropped: 16 minecraft:ender_pearl\n"
        + "dropped: 8 minecraft:ender_pearl\n"), inventory);
    assertEquals(0, altar.getSacrificePoints());
  }

  @Test
  void purchaseRewardRefusesAndChangesNothing() {
    altar.setSacrificePoints(100);
    game.run("use 0 64 2");
    SacrificeAltarMenu menu = (SacrificeAltarMenu) game.serverPlayer().containerMenu;
    int bread = 4;
    // Quantities 0 and 65 lie outside 1 to 64, and indexes -1 and the reward count lie outside the
    // list.
    assertFalse(menu.purchaseReward(game.serverPlayer(), bread, 0));
    assertFalse(menu.purchaseReward(game.serverPlayer(), bread, 65));
    assertFalse(menu.purchaseReward(game.serverPlayer(), -1, 1));
    assertFalse(menu.purchaseReward(game.serverPlayer(), AltarRewards.getRewards().size(), 1));
    assertFalse(menu.purchaseReward(game.serverPlayer(), bread, 11));
    // The altar centre is 0.5 64.5 2.5, so at x 8.6 the player is 8.1 away and refused, while at
    // 8.5, exactly 8, ten bread for the full 100 succeed.
    game.run("tp 8.6 64.5 2.5");
    assertFalse(menu.purchaseReward(game.serverPlayer(), bread, 1));
    assertEquals(100, altar.getSacrificePoints());
    assertEquals("", game.run("inv"));
    game.run("tp 8.5 64.5 2.5");
    assertTrue(menu.purchaseReward(game.serverPlayer(), bread, 10));
    assertEquals(0, altar.getSacrificePoints());
  }
}
