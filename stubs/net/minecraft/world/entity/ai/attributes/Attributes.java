// Stand-in for the game.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    public static final Attribute f_22279_ = new Attribute("attribute.name.generic.movement_speed", 0.7);
}
