/*
 * Fixed, static catalogue of altar rewards plus the category strings used to group them. REWARDS
 * is one immutable list, and its order sets each reward's global index. getReward and
 * getGlobalIndex convert between a reward and that index in both directions. getRewardsByCategory
 * hands out either that same list or a filtered copy, so positions in a filtered list are not
 * global indices. The category helpers map the same strings to an icon item and a translation key.
 * Nothing here changes after class initialisation.
 */
package com.alrilix.sacrificealtar.reward;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class AltarRewards {
    /**
     * These strings are compared with equals against AltarReward.getCategory, and they are
     * appended to translation keys, so renaming one changes both filtering and the lookup key.
     * CATEGORY_ALL is never given to a reward; it only selects the unfiltered list.
     */
    public static final String CATEGORY_ALL = "all";
    public static final String CATEGORY_FOOD = "food";
    public static final String CATEGORY_MATERIALS = "materials";
    public static final String CATEGORY_COMBAT = "combat";
    public static final String CATEGORY_BUILDING = "building";
    public static final String CATEGORY_SPECIAL = "special";

    /**
     * Entries are grouped by category and ordered by cost within each group. The list position is
     * the global index used by getReward and getGlobalIndex, so inserting or reordering entries
     * shifts every later index. For example, cookie is index 0 and feather, the first materials
     * entry, is index 20 because there are 20 food entries before it. There are 144 entries, so
     * indices run from 0 to 143, ending at elytra. List.of makes the list immutable and rejects
     * null elements.
     */
    private static final List<AltarReward> REWARDS = List.of(
        // 民生食物
        new AltarReward("cookie", 5, Items.COOKIE, 1, CATEGORY_FOOD),
        new AltarReward("dried_kelp", 6, Items.DRIED_KELP, 1, CATEGORY_FOOD),
        new AltarReward("melon_slice", 8, Items.MELON_SLICE, 1, CATEGORY_FOOD),
        new AltarReward("sweet_berries", 8, Items.SWEET_BERRIES, 1, CATEGORY_FOOD),
        new AltarReward("bread", 10, Items.BREAD, 1, CATEGORY_FOOD),
        new AltarReward("baked_potato", 10, Items.BAKED_POTATO, 1, CATEGORY_FOOD),
        new AltarReward("cooked_cod", 10, Items.COOKED_COD, 1, CATEGORY_FOOD),
        new AltarReward("cooked_chicken", 12, Items.COOKED_CHICKEN, 1, CATEGORY_FOOD),
        new AltarReward("cooked_salmon", 12, Items.COOKED_SALMON, 1, CATEGORY_FOOD),
        new AltarReward("cooked_mutton", 14, Items.COOKED_MUTTON, 1, CATEGORY_FOOD),
        new AltarReward("cooked_porkchop", 15, Items.COOKED_PORKCHOP, 1, CATEGORY_FOOD),
        new AltarReward("cooked_beef", 15, Items.COOKED_BEEF, 1, CATEGORY_FOOD),
        new AltarReward("cooked_rabbit", 15, Items.COOKED_RABBIT, 1, CATEGORY_FOOD),
        new AltarReward("pumpkin_pie", 25, Items.PUMPKIN_PIE, 1, CATEGORY_FOOD),
        new AltarReward("beetroot_soup", 25, Items.BEETROOT_SOUP, 1, CATEGORY_FOOD),
        new AltarReward("mushroom_stew", 30, Items.MUSHROOM_STEW, 1, CATEGORY_FOOD),
        new AltarReward("honey_bottle", 40, Items.HONEY_BOTTLE, 1, CATEGORY_FOOD),
        new AltarReward("golden_carrot", 80, Items.GOLDEN_CARROT, 1, CATEGORY_FOOD),
        new AltarReward("cake", 120, Items.CAKE, 1, CATEGORY_FOOD),
        new AltarReward("golden_apple", 500, Items.GOLDEN_APPLE, 1, CATEGORY_FOOD),
        // 常用材料
        new AltarReward("feather", 3, Items.FEATHER, 1, CATEGORY_MATERIALS),
        new AltarReward("bone", 5, Items.BONE, 1, CATEGORY_MATERIALS),
        new AltarReward("flint", 5, Items.FLINT, 1, CATEGORY_MATERIALS),
        new AltarReward("clay_ball", 6, Items.CLAY_BALL, 1, CATEGORY_MATERIALS),
        new AltarReward("coal", 8, Items.COAL, 1, CATEGORY_MATERIALS),
        new AltarReward("charcoal", 8, Items.CHARCOAL, 1, CATEGORY_MATERIALS),
        new AltarReward("string", 8, Items.STRING, 1, CATEGORY_MATERIALS),
        new AltarReward("rabbit_hide", 8, Items.RABBIT_HIDE, 1, CATEGORY_MATERIALS),
        new AltarReward("leather", 10, Items.LEATHER, 1, CATEGORY_MATERIALS),
        new AltarReward("honeycomb", 12, Items.HONEYCOMB, 1, CATEGORY_MATERIALS),
        new AltarReward("redstone", 15, Items.REDSTONE, 1, CATEGORY_MATERIALS),
        new AltarReward("spider_eye", 15, Items.SPIDER_EYE, 1, CATEGORY_MATERIALS),
        new AltarReward("copper_ingot", 20, Items.COPPER_INGOT, 1, CATEGORY_MATERIALS),
        new AltarReward("gunpowder", 20, Items.GUNPOWDER, 1, CATEGORY_MATERIALS),
        new AltarReward("lapis_lazuli", 20, Items.LAPIS_LAZULI, 1, CATEGORY_MATERIALS),
        new AltarReward("slime_ball", 25, Items.SLIME_BALL, 1, CATEGORY_MATERIALS),
        new AltarReward("quartz", 25, Items.QUARTZ, 1, CATEGORY_MATERIALS),
        new AltarReward("iron_ingot", 30, Items.IRON_INGOT, 1, CATEGORY_MATERIALS),
        new AltarReward("prismarine_shard", 30, Items.PRISMARINE_SHARD, 1, CATEGORY_MATERIALS),
        new AltarReward("amethyst_shard", 35, Items.AMETHYST_SHARD, 1, CATEGORY_MATERIALS),
        new AltarReward("prismarine_crystals", 35, Items.PRISMARINE_CRYSTALS, 1, CATEGORY_MATERIALS),
        new AltarReward("magma_cream", 40, Items.MAGMA_CREAM, 1, CATEGORY_MATERIALS),
        new AltarReward("gold_ingot", 60, Items.GOLD_INGOT, 1, CATEGORY_MATERIALS),
        new AltarReward("phantom_membrane", 80, Items.PHANTOM_MEMBRANE, 1, CATEGORY_MATERIALS),
        new AltarReward("ender_pearl", 100, Items.ENDER_PEARL, 1, CATEGORY_MATERIALS),
        new AltarReward("blaze_rod", 120, Items.BLAZE_ROD, 1, CATEGORY_MATERIALS),
        new AltarReward("ghast_tear", 150, Items.GHAST_TEAR, 1, CATEGORY_MATERIALS),
        new AltarReward("emerald", 200, Items.EMERALD, 1, CATEGORY_MATERIALS),
        new AltarReward("diamond", 250, Items.DIAMOND, 1, CATEGORY_MATERIALS),
        new AltarReward("netherite_scrap", 1500, Items.NETHERITE_SCRAP, 1, CATEGORY_MATERIALS),
        // 武器防具
        new AltarReward("arrow", 5, Items.ARROW, 1, CATEGORY_COMBAT),
        new AltarReward("spectral_arrow", 15, Items.SPECTRAL_ARROW, 1, CATEGORY_COMBAT),
        new AltarReward("iron_shovel", 60, Items.IRON_SHOVEL, 1, CATEGORY_COMBAT),
        new AltarReward("bow", 80, Items.BOW, 1, CATEGORY_COMBAT),
        new AltarReward("shield", 100, Items.SHIELD, 1, CATEGORY_COMBAT),
        new AltarReward("iron_sword", 100, Items.IRON_SWORD, 1, CATEGORY_COMBAT),
        new AltarReward("iron_pickaxe", 100, Items.IRON_PICKAXE, 1, CATEGORY_COMBAT),
        new AltarReward("iron_axe", 100, Items.IRON_AXE, 1, CATEGORY_COMBAT),
        new AltarReward("crossbow", 120, Items.CROSSBOW, 1, CATEGORY_COMBAT),
        new AltarReward("iron_boots", 120, Items.IRON_BOOTS, 1, CATEGORY_COMBAT),
        new AltarReward("iron_helmet", 150, Items.IRON_HELMET, 1, CATEGORY_COMBAT),
        new AltarReward("iron_leggings", 200, Items.IRON_LEGGINGS, 1, CATEGORY_COMBAT),
        new AltarReward("iron_chestplate", 250, Items.IRON_CHESTPLATE, 1, CATEGORY_COMBAT),
        new AltarReward("diamond_sword", 600, Items.DIAMOND_SWORD, 1, CATEGORY_COMBAT),
        new AltarReward("diamond_pickaxe", 600, Items.DIAMOND_PICKAXE, 1, CATEGORY_COMBAT),
        new AltarReward("diamond_axe", 600, Items.DIAMOND_AXE, 1, CATEGORY_COMBAT),
        new AltarReward("diamond_boots", 700, Items.DIAMOND_BOOTS, 1, CATEGORY_COMBAT),
        new AltarReward("diamond_helmet", 800, Items.DIAMOND_HELMET, 1, CATEGORY_COMBAT),
        new AltarReward("diamond_leggings", 1000, Items.DIAMOND_LEGGINGS, 1, CATEGORY_COMBAT),
        new AltarReward("diamond_chestplate", 1200, Items.DIAMOND_CHESTPLATE, 1, CATEGORY_COMBAT),
        // 建筑方块
        new AltarReward("dirt", 1, Items.DIRT, 1, CATEGORY_BUILDING),
        new AltarReward("sand", 2, Items.SAND, 1, CATEGORY_BUILDING),
        new AltarReward("gravel", 2, Items.GRAVEL, 1, CATEGORY_BUILDING),
        new AltarReward("cobblestone", 2, Items.COBBLESTONE, 1, CATEGORY_BUILDING),
        new AltarReward("stone", 3, Items.STONE, 1, CATEGORY_BUILDING),
        new AltarReward("granite", 3, Items.GRANITE, 1, CATEGORY_BUILDING),
        new AltarReward("diorite", 3, Items.DIORITE, 1, CATEGORY_BUILDING),
        new AltarReward("andesite", 3, Items.ANDESITE, 1, CATEGORY_BUILDING),
        new AltarReward("oak_planks", 3, Items.OAK_PLANKS, 1, CATEGORY_BUILDING),
        new AltarReward("spruce_planks", 3, Items.SPRUCE_PLANKS, 1, CATEGORY_BUILDING),
        new AltarReward("birch_planks", 3, Items.BIRCH_PLANKS, 1, CATEGORY_BUILDING),
        new AltarReward("dark_oak_planks", 3, Items.DARK_OAK_PLANKS, 1, CATEGORY_BUILDING),
        new AltarReward("deepslate", 4, Items.DEEPSLATE, 1, CATEGORY_BUILDING),
        new AltarReward("tuff", 4, Items.TUFF, 1, CATEGORY_BUILDING),
        new AltarReward("oak_log", 4, Items.OAK_LOG, 1, CATEGORY_BUILDING),
        new AltarReward("spruce_log", 4, Items.SPRUCE_LOG, 1, CATEGORY_BUILDING),
        new AltarReward("birch_log", 4, Items.BIRCH_LOG, 1, CATEGORY_BUILDING),
        new AltarReward("jungle_log", 4, Items.JUNGLE_LOG, 1, CATEGORY_BUILDING),
        new AltarReward("acacia_log", 4, Items.ACACIA_LOG, 1, CATEGORY_BUILDING),
        new AltarReward("dark_oak_log", 4, Items.DARK_OAK_LOG, 1, CATEGORY_BUILDING),
        new AltarReward("mangrove_log", 4, Items.MANGROVE_LOG, 1, CATEGORY_BUILDING),
        new AltarReward("cherry_log", 5, Items.CHERRY_LOG, 1, CATEGORY_BUILDING),
        new AltarReward("calcite", 5, Items.CALCITE, 1, CATEGORY_BUILDING),
        new AltarReward("polished_granite", 5, Items.POLISHED_GRANITE, 1, CATEGORY_BUILDING),
        new AltarReward("polished_diorite", 5, Items.POLISHED_DIORITE, 1, CATEGORY_BUILDING),
        new AltarReward("polished_andesite", 5, Items.POLISHED_ANDESITE, 1, CATEGORY_BUILDING),
        new AltarReward("sandstone", 5, Items.SANDSTONE, 1, CATEGORY_BUILDING),
        new AltarReward("red_sandstone", 5, Items.RED_SANDSTONE, 1, CATEGORY_BUILDING),
        new AltarReward("white_concrete", 5, Items.WHITE_CONCRETE, 1, CATEGORY_BUILDING),
        new AltarReward("black_concrete", 5, Items.BLACK_CONCRETE, 1, CATEGORY_BUILDING),
        new AltarReward("red_concrete", 5, Items.RED_CONCRETE, 1, CATEGORY_BUILDING),
        new AltarReward("blue_concrete", 5, Items.BLUE_CONCRETE, 1, CATEGORY_BUILDING),
        new AltarReward("white_wool", 5, Items.WHITE_WOOL, 1, CATEGORY_BUILDING),
        new AltarReward("terracotta", 5, Items.TERRACOTTA, 1, CATEGORY_BUILDING),
        new AltarReward("stone_bricks", 5, Items.STONE_BRICKS, 1, CATEGORY_BUILDING),
        new AltarReward("glass", 6, Items.GLASS, 1, CATEGORY_BUILDING),
        new AltarReward("polished_deepslate", 6, Items.POLISHED_DEEPSLATE, 1, CATEGORY_BUILDING),
        new AltarReward("mud_bricks", 6, Items.MUD_BRICKS, 1, CATEGORY_BUILDING),
        new AltarReward("bricks", 8, Items.BRICKS, 1, CATEGORY_BUILDING),
        new AltarReward("mossy_stone_bricks", 8, Items.MOSSY_STONE_BRICKS, 1, CATEGORY_BUILDING),
        new AltarReward("deepslate_bricks", 8, Items.DEEPSLATE_BRICKS, 1, CATEGORY_BUILDING),
        new AltarReward("basalt", 8, Items.BASALT, 1, CATEGORY_BUILDING),
        new AltarReward("polished_basalt", 10, Items.POLISHED_BASALT, 1, CATEGORY_BUILDING),
        new AltarReward("blackstone", 10, Items.BLACKSTONE, 1, CATEGORY_BUILDING),
        new AltarReward("polished_blackstone", 12, Items.POLISHED_BLACKSTONE, 1, CATEGORY_BUILDING),
        new AltarReward("nether_bricks", 15, Items.NETHER_BRICKS, 1, CATEGORY_BUILDING),
        new AltarReward("lantern", 20, Items.LANTERN, 1, CATEGORY_BUILDING),
        new AltarReward("red_nether_bricks", 20, Items.RED_NETHER_BRICKS, 1, CATEGORY_BUILDING),
        new AltarReward("packed_ice", 20, Items.PACKED_ICE, 1, CATEGORY_BUILDING),
        new AltarReward("prismarine", 25, Items.PRISMARINE, 1, CATEGORY_BUILDING),
        new AltarReward("dark_prismarine", 30, Items.DARK_PRISMARINE, 1, CATEGORY_BUILDING),
        new AltarReward("glowstone", 30, Items.GLOWSTONE, 1, CATEGORY_BUILDING),
        new AltarReward("quartz_block", 30, Items.QUARTZ_BLOCK, 1, CATEGORY_BUILDING),
        new AltarReward("blue_ice", 35, Items.BLUE_ICE, 1, CATEGORY_BUILDING),
        new AltarReward("sea_lantern", 40, Items.SEA_LANTERN, 1, CATEGORY_BUILDING),
        new AltarReward("end_stone_bricks", 40, Items.END_STONE_BRICKS, 1, CATEGORY_BUILDING),
        new AltarReward("purpur_block", 40, Items.PURPUR_BLOCK, 1, CATEGORY_BUILDING),
        new AltarReward("obsidian", 50, Items.OBSIDIAN, 1, CATEGORY_BUILDING),
        new AltarReward("crying_obsidian", 60, Items.CRYING_OBSIDIAN, 1, CATEGORY_BUILDING),
        // 特殊物品
        new AltarReward("experience_bottle", 50, Items.EXPERIENCE_BOTTLE, 1, CATEGORY_SPECIAL),
        new AltarReward("name_tag", 60, Items.NAME_TAG, 1, CATEGORY_SPECIAL),
        new AltarReward("saddle", 80, Items.SADDLE, 1, CATEGORY_SPECIAL),
        new AltarReward("totem", 2000, Items.TOTEM_OF_UNDYING, 1, CATEGORY_SPECIAL),
        new AltarReward("trident", 3000, Items.TRIDENT, 1, CATEGORY_SPECIAL),
        new AltarReward("dragon_breath", 3000, Items.DRAGON_BREATH, 1, CATEGORY_SPECIAL),
        new AltarReward("wither_skull", 3000, Items.WITHER_SKELETON_SKULL, 1, CATEGORY_SPECIAL),
        new AltarReward("heart_of_the_sea", 4000, Items.HEART_OF_THE_SEA, 1, CATEGORY_SPECIAL),
        new AltarReward("end_crystal", 4000, Items.END_CRYSTAL, 1, CATEGORY_SPECIAL),
        new AltarReward("netherite_ingot", 5000, Items.NETHERITE_INGOT, 1, CATEGORY_SPECIAL),
        new AltarReward("enchanted_golden_apple", 5000, Items.ENCHANTED_GOLDEN_APPLE, 1, CATEGORY_SPECIAL),
        new AltarReward("conduit", 6000, Items.CONDUIT, 1, CATEGORY_SPECIAL),
        new AltarReward("beacon", 8000, Items.BEACON, 1, CATEGORY_SPECIAL),
        new AltarReward("nether_star", 8000, Items.NETHER_STAR, 1, CATEGORY_SPECIAL),
        new AltarReward("elytra", 10000, Items.ELYTRA, 1, CATEGORY_SPECIAL)
    );

    /**
     * Holds CATEGORY_ALL followed by the five reward categories. This order is what getCategories
     * exposes, so any caller that walks it will see the categories in this order.
     */
    private static final List<String> CATEGORIES = List.of(
        CATEGORY_ALL, CATEGORY_FOOD, CATEGORY_MATERIALS, 
        CATEGORY_COMBAT, CATEGORY_BUILDING, CATEGORY_SPECIAL
    );

    /**
     * Chooses a representative item for a category. Any string that is not one of the six
     * constants gets Items.BARRIER. Because the switch dereferences its String argument, passing
     * null throws a NullPointerException rather than reaching the default branch.
     */
    public static Item getCategoryIcon(String category) {
        return switch (category) {
            case CATEGORY_ALL -> Items.COMPASS;
            case CATEGORY_FOOD -> Items.GOLDEN_APPLE;
            case CATEGORY_MATERIALS -> Items.IRON_INGOT;
            case CATEGORY_COMBAT -> Items.DIAMOND_SWORD;
            case CATEGORY_BUILDING -> Items.BRICKS;
            case CATEGORY_SPECIAL -> Items.NETHER_STAR;
            default -> Items.BARRIER;
        };
    }

    /**
     * Builds the key by plain concatenation, so "food" becomes "category.sacrificealtar.food". An
     * unknown category still yields a key, just one that may have no translation. A null argument
     * yields "category.sacrificealtar.null".
     */
    public static Component getCategoryComponent(String category) {
        return Component.translatable("category.sacrificealtar." + category);
    }

    /**
     * Returns the shared immutable list itself, so any attempt to modify it throws
     * UnsupportedOperationException.
     */
    public static List<AltarReward> getRewards() {
        return REWARDS;
    }

    /**
     * Returns the shared immutable list, with CATEGORY_ALL first.
     */
    public static List<String> getCategories() {
        return CATEGORIES;
    }

    /**
     * Returns rewards in their global order, either as the full list or as a filtered copy. An
     * index into a filtered result is not a global index, so map a chosen reward back through
     * getGlobalIndex before calling getReward.
     */
    public static List<AltarReward> getRewardsByCategory(String category) {
        // Both null and CATEGORY_ALL return the shared immutable REWARDS instance rather than a
        // copy.
        if (category == null || category.equals(CATEGORY_ALL)) {
            return REWARDS;
        }
        // equals is called on the non-null category, so a reward whose own category were null
        // would just be skipped. An unknown category string matches nothing and produces an empty
        // list. Collectors.toList gives no guarantee about whether the returned list can be
        // modified.
        return REWARDS.stream()
            .filter(reward -> category.equals(reward.getCategory()))
            .collect(Collectors.toList());
    }

    /**
     * Out-of-range indices, including the -1 that getGlobalIndex returns for an unknown reward,
     * yield null rather than throwing. For example, 0 returns cookie, while 144 or -1 return null.
     */
    public static AltarReward getReward(int index) {
        if (index < 0 || index >= REWARDS.size()) {
            return null;
        }
        return REWARDS.get(index);
    }

    /**
     * List.indexOf compares with equals, and AltarReward does not override it, so only an instance
     * actually taken from REWARDS is found. A separately built reward with identical fields
     * returns -1.
     */
    public static int getGlobalIndex(AltarReward reward) {
        return REWARDS.indexOf(reward);
    }

    /**
     * A private constructor, because the class only offers static data and lookups and is never
     * meant to be instantiated.
     */
    private AltarRewards() {
    }
}
