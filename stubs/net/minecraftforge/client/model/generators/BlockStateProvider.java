// Stand-in for the game.
package net.minecraftforge.client.model.generators;

import java.util.*;
import java.util.concurrent.CompletableFuture;

import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class BlockStateProvider implements DataProvider {
    public final Map<Block, ModelFile> registeredBlocks = new LinkedHashMap<>(), itemModels = new LinkedHashMap<>();
    private final String modid;
    private final BlockModelProvider blockModels;

    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        // Ignores the output and the file helper.
        this.modid = modid;
        this.blockModels = new BlockModelProvider(modid);
    }

    protected abstract void registerStatesAndModels();

    public BlockModelProvider models() { return blockModels; }
    public ResourceLocation modLoc(String name) { return new ResourceLocation(modid, name); }

    public void simpleBlockWithItem(Block block, ModelFile model) {
        registeredBlocks.put(block, model);
        itemModels.put(block, model);
    }

    /**
     * Writes nothing, while Forge's provider also saves the blockstate and model files.
     */
    public CompletableFuture<?> m_213708_(CachedOutput output) {
        registerStatesAndModels();
        return CompletableFuture.completedFuture(null);
    }
}
