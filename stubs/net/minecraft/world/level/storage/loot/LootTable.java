// Stand-in for the game.
package net.minecraft.world.level.storage.loot;

import net.minecraft.world.level.ItemLike;

public class LootTable {
    public record Builder(ItemLike item) {
    }
}
