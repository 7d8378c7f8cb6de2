// Stand-in for the game.
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParamSet {
}
