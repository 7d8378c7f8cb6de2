/*
 * Heavy anchor block, which creates the same AnchorBlockEntity as the other anchors and also hands
 * the placing entity's m_20148_ value to that entity after placement.
 */
package cn.lanvovik.stability_anchor_mod_1785126831.block.custom;

import cn.lanvovik.stability_anchor_mod_1785126831.block.entity.custom.AnchorBlockEntity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class HeavyAnchorBlock extends AnchorBlock {

    public HeavyAnchorBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public void m_6402_(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        super.m_6402_(level, pos, state, placer, stack);
        // Runs only when level.f_46443_ is false and after super has run; a null placer yields a
        // null owner.
        if (!level.f_46443_) {
            // 重刑锚把放置者作为所有者传给方块实体
            BlockEntity be = level.m_7702_(pos);
            if (be instanceof AnchorBlockEntity anchor) {
                anchor.setOwner(placer != null ? placer.m_20148_() : null);
            }
        }
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Each heavy anchor gets its own AnchorBlockEntity, whose settings come from
        // ensureConfigsLoaded matching HEAVY_ANCHOR.
        return new AnchorBlockEntity(pos, state);
    }
}
