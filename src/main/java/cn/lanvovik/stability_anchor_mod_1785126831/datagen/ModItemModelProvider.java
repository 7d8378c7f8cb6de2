/*
 * Item-model generator for the mod that registers nothing itself; the anchor item models come from
 * simpleBlockWithItem in ModBlockStateProvider.
 */
package cn.lanvovik.stability_anchor_mod_1785126831.datagen;

import net.minecraft.data.PackOutput;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ModItemModelProvider extends ItemModelProvider {
    public ModItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, "stability_anchor_mod_1785126831", existingFileHelper);
    }

    @Override
    protected void registerModels() {
        // 我们没有单独的物品形式，使用方块物品模型即可，所以通常不需要在这里注册
    }
}
