/*
 * Declares the three anchor status effects in a deferred register under the mod's namespace;
 * register must be called with the mod event bus before the RegistryObject fields can be resolved
 * with get().
 */
package cn.lanvovik.stability_anchor_mod_1785126831.effect;

import cn.lanvovik.stability_anchor_mod_1785126831.effect.custom.AnchorMobEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEffects {
    public static final DeferredRegister<MobEffect> MOB_EFFECTS =
            DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "stability_anchor_mod_1785126831");

    /**
     * All three effects share AnchorMobEffect and differ only by color and EffectType; only SLOW
     * carries an attribute modifier, while VULNERABLE and PROTECTED take effect through the damage
     * handler in ModForgeEvents.
     */
    public static final RegistryObject<MobEffect> ANCHOR_SLOW = MOB_EFFECTS.register("anchor_slow",
            () -> new AnchorMobEffect(MobEffectCategory.HARMFUL, 0x6600AA, AnchorMobEffect.EffectType.SLOW));

    public static final RegistryObject<MobEffect> ANCHOR_VULNERABLE = MOB_EFFECTS.register("anchor_vulnerable",
            () -> new AnchorMobEffect(MobEffectCategory.HARMFUL, 0xAA0066, AnchorMobEffect.EffectType.VULNERABLE));

    public static final RegistryObject<MobEffect> ANCHOR_PROTECTED = MOB_EFFECTS.register("anchor_protected",
            () -> new AnchorMobEffect(MobEffectCategory.HARMFUL, 0x006688, AnchorMobEffect.EffectType.PROTECTED));

    public static void register(IEventBus eventBus) {
        MOB_EFFECTS.register(eventBus);
    }
}
