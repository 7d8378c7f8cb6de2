// Stand-in for the game.
package net.minecraft.world.effect;

public class MobEffects {
    /** Glowing. */
    public static final MobEffect f_19619_ = new MobEffect(MobEffectCategory.NEUTRAL, 9740385);
}
