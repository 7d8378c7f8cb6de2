// Stand-in for the game.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public class Item implements ItemLike {
    /**
     * Ignores the properties.
     */
    public Item(Item.Properties properties) {
    }

    public static class Properties {
    }
}
