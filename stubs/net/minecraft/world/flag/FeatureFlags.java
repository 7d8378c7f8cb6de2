// Stand-in for the game.
package net.minecraft.world.flag;

public class FeatureFlags {
    /** The vanilla set. */
    public static final FeatureFlagSet f_244377_ = new FeatureFlagSet();
}
