/*
 * Immutable description of one altar purchase: which item it yields, how many per purchase, its
 * cost, and a category string. The display name is optional and falls back to the item's own hover
 * name. createStack turns the reward into a fresh ItemStack each time it is called.
 */
package com.alrilix.sacrificealtar.reward;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class AltarReward {
    private final String id;
    private final String displayName;
    private final int cost;
    private final Item item;
    private final int amount;
    private final String category;

    public AltarReward(String id, String displayName, int cost, Item item, int amount, String category) {
        this.id = id;
        this.displayName = displayName;
        this.cost = cost;
        this.item = item;
        this.amount = amount;
        this.category = category;
    }

    public AltarReward(String id, int cost, Item item, int amount, String category) {
        this(id, null, cost, item, amount, category);
    }

    public String getId() {
        return id;
    }

    /**
     * A null or empty display name, which the five-argument constructor always passes, makes this
     * build a throwaway stack and read its hover name instead.
     */
    public String getDisplayName() {
        if (displayName != null && !displayName.isEmpty()) {
            return displayName;
        }
        return createStack().getHoverName().getString();
    }

    public Component getNameComponent() {
        if (displayName != null && !displayName.isEmpty()) {
            return Component.literal(displayName);
        }
        return createStack().getHoverName();
    }

    public int getCost() {
        return cost;
    }

    public Item getItem() {
        return item;
    }

    public int getAmount() {
        return amount;
    }

    public String getCategory() {
        return category;
    }

    /**
     * Each call returns a new ItemStack, so a caller can hand it out or change it without
     * affecting this reward or later calls.
     */
    public ItemStack createStack() {
        return new ItemStack(item, amount);
    }
}
