package cn.lanvovik.stability_anchor_mod_1785126831.block.custom;

import cn.lanvovik.stability_anchor_mod_1785126831.block.entity.ModBlockEntities;
import cn.lanvovik.stability_anchor_mod_1785126831.block.entity.custom.AnchorBlockEntity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Shared base of the three anchor tiers: a visible block whose AnchorBlockEntity ticks and is
 * told when the block goes.
 */
public abstract class AnchorBlock extends BaseEntityBlock {

    protected AnchorBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * BaseEntityBlock renders as INVISIBLE by default, so without this override the anchor's block
     * model would not be drawn.
     */
    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // Only a type equal to the anchor type gets a ticker; any other type gets null and does
        // not tick.
        return m_152132_(type, ModBlockEntities.ANCHOR.get(), AnchorBlockEntity::tick);
    }

    /**
     * Strips the anchor's effects while its block entity still exists, before super removes it.
     */
    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // A same-block change, such as placing the same tier over itself, keeps the effects. Only
        // a change to a different block counts as removal.
        if (state.m_60734_() != newState.m_60734_() && level.m_7702_(pos) instanceof AnchorBlockEntity anchor) {
            anchor.onBlockRemoved();
        }
        super.m_6810_(state, level, pos, newState, isMoving);
    }
}
