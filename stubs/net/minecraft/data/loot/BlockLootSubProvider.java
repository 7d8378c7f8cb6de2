// Stand-in for the game.
package net.minecraft.data.loot;

import java.util.*;
import java.util.function.BiConsumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockLootSubProvider implements LootTableSubProvider {
    private final Map<ResourceLocation, LootTable.Builder> map = new HashMap<>();

    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures) {
    }

    protected abstract void m_245660_();

    protected Iterable<Block> getKnownBlocks() {
        return ForgeRegistries.BLOCKS.getValues();
    }

    protected void m_245724_(Block block) {
        map.put(block.m_60589_(), new LootTable.Builder(block));
    }

    /**
     * Unlike the game, feature flags filter nothing here, and tables made for blocks outside
     * getKnownBlocks raise no error.
     */
    public void m_245126_(BiConsumer<ResourceLocation, LootTable.Builder> output) {
        m_245660_();
        for (Block block : getKnownBlocks()) {
            LootTable.Builder table = map.get(block.m_60589_());
            if (table == null) {
                throw new IllegalStateException("Missing loottable '" + block.m_60589_() + "'");
            }
            output.accept(block.m_60589_(), table);
        }
    }
}
