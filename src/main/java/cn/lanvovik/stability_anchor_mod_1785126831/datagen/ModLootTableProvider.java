package cn.lanvovik.stability_anchor_mod_1785126831.datagen;

import cn.lanvovik.stability_anchor_mod_1785126831.block.ModBlocks;

import java.util.List;
import java.util.Set;

import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraftforge.registries.RegistryObject;

/**
 * Block loot for the anchors: each drops itself, since they need the right tool to drop at all.
 */
public class ModLootTableProvider extends LootTableProvider {
    public ModLootTableProvider(PackOutput output) {
        // No required tables, and a single block sub-provider.
        super(output, Set.of(), List.of(new LootTableProvider.SubProviderEntry(BlockLoot::new, LootContextParamSets.f_81421_)));
    }

    private static class BlockLoot extends BlockLootSubProvider {
        BlockLoot() {
            super(Set.of(), FeatureFlags.f_244377_);
        }

        @Override
        protected void m_245660_() {
            // The stub generator throws for any known block that has no table, so these self-drops
            // must cover getKnownBlocks exactly.
            getKnownBlocks().forEach(this::m_245724_);
        }

        /**
         * Only this mod's blocks must have a table here.
         */
        @Override
        protected Iterable<Block> getKnownBlocks() {
            // The list is built on each call. Each entry must already be registered, or get()
            // fails.
            return ModBlocks.BLOCKS.getEntries().stream().map(RegistryObject::get).toList();
        }
    }
}
