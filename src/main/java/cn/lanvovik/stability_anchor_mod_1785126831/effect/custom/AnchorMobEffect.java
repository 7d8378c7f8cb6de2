/*
 * One status-effect class whose behaviour is chosen by an EffectType: the SLOW variant adds a
 * MULTIPLY_TOTAL attribute modifier whose amount scales with the amplifier, while the other
 * variants do nothing by themselves and are only read by the damage event handler.
 */
package cn.lanvovik.stability_anchor_mod_1785126831.effect.custom;

import java.util.UUID;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class AnchorMobEffect extends MobEffect {

    public enum EffectType {
        SLOW, VULNERABLE, PROTECTED
    }

    // 使用一个単一固定 UUID 作为缓慢效果的基础属性修改器 ID
    private static final UUID SLOW_MODIFIER_UUID = UUID.fromString("a1a2a3a4-b1b2-c1c2-d1d2-e1e2e3e4e5e6");

    private final EffectType effectType;

    public AnchorMobEffect(MobEffectCategory category, int color, EffectType effectType) {
        super(category, color);
        this.effectType = effectType;

        // 如果是缓慢效果，则预先添加速度减慢的属性修改器
        if (effectType == EffectType.SLOW) {
            // The -0.2 given here is only the base amount, because m_7048_ below returns the SLOW
            // amount from the amplifier alone without reading this value.
            this.m_19472_(Attributes.f_22279_, SLOW_MODIFIER_UUID.toString(), -0.2, AttributeModifier.Operation.MULTIPLY_TOTAL);
        }
    }

    @Override
    public double m_7048_(int amplifier, AttributeModifier modifier) {
        if (this.effectType == EffectType.SLOW) {
            // 等级 1: -0.2, 等级 2: -0.3, 等级 3: -0.6
            switch (amplifier) {
                case 0: return -0.2;
                case 1: return -0.3;
                case 2: return -0.6;
                // Amplifier 3 gives -0.2 * 4 = -0.8 and amplifier 4 gives -1.0, so each step past
                // 2 adds another -0.2.
                default: return -0.2 * (amplifier + 1); // 允许更高等级继续叠加
            }
        }
        return super.m_7048_(amplifier, modifier);
    }

    // 每 tick 不执行任何效果
    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        // 脆弱和保护的效果通过 LivingHurtEvent 实现，在此不需要逻辑
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        // Returns false for every duration and amplifier.
        return false;
    }
}
