/*
 * Adjusts damage on the Forge bus from the anchor effects, scaling the hurt amount up when the
 * target is vulnerable and down when the attacker is protected. A nested mod-bus subscriber puts
 * the three anchor blocks into one creative tab.
 */
package cn.lanvovik.stability_anchor_mod_1785126831.event;

import cn.lanvovik.stability_anchor_mod_1785126831.block.ModBlocks;
import cn.lanvovik.stability_anchor_mod_1785126831.effect.ModEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "stability_anchor_mod_1785126831")
public class ModForgeEvents {

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        LivingEntity target = event.getEntity();

        // 脆弱效果：目标受到伤害加剧
        MobEffectInstance vulnerableEffect = target.m_21124_(ModEffects.ANCHOR_VULNERABLE.get());
        if (vulnerableEffect != null) {
            // Amplifier values outside 0 to 2 fall through to 1.0 and leave the amount unchanged.
            float multiplier = switch (vulnerableEffect.m_19564_()) { // 根据等级增加伤害
                case 0 -> 1.2f; // 等级1: +20%
                case 1 -> 1.3f; // 等级2: +30%
                case 2 -> 1.6f; // 等级3: +60%
                default -> 1.0f;
            };
            event.setAmount(event.getAmount() * multiplier);
        }

        // 保护效果：拥有该效果的攻击者造成的伤害减少
        if (event.getSource().m_7639_() instanceof LivingEntity attacker) {
            MobEffectInstance protectedEffect = attacker.m_21124_(ModEffects.ANCHOR_PROTECTED.get());
            if (protectedEffect != null) {
                float reduction = switch (protectedEffect.m_19564_()) { // 根据等级减少伤害
                    case 0 -> 0.2f; // 等级1: -20%
                    case 1 -> 0.6f; // 等级2: -60%
                    // Amplifier 2 and above reduce nothing here, unlike the vulnerability table.
                    default -> 0.0f;
                };
                event.setAmount(event.getAmount() * (1.0f - reduction));
            }
        }
    }

    // 内部类，用于处理 Mod Bus 事件
    @Mod.EventBusSubscriber(modid = "stability_anchor_mod_1785126831", bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class ModBusEvents {
        @SubscribeEvent
        public static void addCreative(BuildCreativeModeTabContentsEvent event) {
            // 将方块添加到原版的“功能方块”标签页
            if (event.getTabKey() == CreativeModeTabs.f_256791_) {
                // Tab keys are compared by reference, and any other tab receives none of the
                // anchors.
                event.m_246326_(ModBlocks.PORTABLE_ANCHOR.get());
                event.m_246326_(ModBlocks.NORMAL_ANCHOR.get());
                event.m_246326_(ModBlocks.HEAVY_ANCHOR.get());
            }
        }
    }
}
