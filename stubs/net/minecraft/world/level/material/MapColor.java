// Stand-in for the game.
package net.minecraft.world.level.material;

public class MapColor {
    public static final MapColor f_283818_ = new MapColor(), f_283889_ = new MapColor(), f_283927_ = new MapColor();
}
