/*
 * Generates block-state and model files for the three anchor blocks, each as a full cube that uses
 * one texture on every face.
 */
package cn.lanvovik.stability_anchor_mod_1785126831.datagen;

import cn.lanvovik.stability_anchor_mod_1785126831.block.ModBlocks;

import net.minecraft.data.PackOutput;
import net.minecraftforge.client.model.generators.BlockStateProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ModBlockStateProvider extends BlockStateProvider {
    public ModBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {
        super(output, "stability_anchor_mod_1785126831", exFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {
        // 为每个锚点方块注册简单的方块模型和物品模型
        simpleBlockWithItem(ModBlocks.PORTABLE_ANCHOR.get(),
                models().cubeAll("portable_anchor", modLoc("block/portable_anchor")));
        // Model names match the texture paths, so normal_anchor expects a texture at
        // block/normal_anchor in the mod's namespace, and a new anchor needs a matching texture
        // file.
        simpleBlockWithItem(ModBlocks.NORMAL_ANCHOR.get(),
                models().cubeAll("normal_anchor", modLoc("block/normal_anchor")));
        simpleBlockWithItem(ModBlocks.HEAVY_ANCHOR.get(),
                models().cubeAll("heavy_anchor", modLoc("block/heavy_anchor")));
    }
}
