// Stand-in for the game.
package net.minecraft.world.level.block;

public class SoundType {
    public static final SoundType f_56743_ = new SoundType(), f_56725_ = new SoundType();
}
