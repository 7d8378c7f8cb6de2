/*
 * Normal anchor block whose only added behaviour is creating an AnchorBlockEntity, which takes its
 * settings by matching NORMAL_ANCHOR.
 */
package cn.lanvovik.stability_anchor_mod_1785126831.block.custom;

import cn.lanvovik.stability_anchor_mod_1785126831.block.entity.custom.AnchorBlockEntity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class NormalAnchorBlock extends AnchorBlock {

    public NormalAnchorBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // The type-specific numbers live in AnchorBlockEntity.ensureConfigsLoaded, not here.
        return new AnchorBlockEntity(pos, state);
    }
}
