/*
 * Portable anchor block whose only added behaviour is creating an AnchorBlockEntity, which takes
 * the weakest settings by matching PORTABLE_ANCHOR.
 */
package cn.lanvovik.stability_anchor_mod_1785126831.block.custom;

import cn.lanvovik.stability_anchor_mod_1785126831.block.entity.custom.AnchorBlockEntity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class PortableAnchorBlock extends AnchorBlock {

    public PortableAnchorBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Range 32, no glow, no particles and no protection effect come from the entity's PORTABLE
        // branch.
        return new AnchorBlockEntity(pos, state);
    }
}
