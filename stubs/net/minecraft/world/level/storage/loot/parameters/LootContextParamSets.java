// Stand-in for the game.
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParamSets {
    /** Block loot. */
    public static final LootContextParamSet f_81421_ = new LootContextParamSet();
}
