// Stand-in for the game.
package net.minecraft.world.entity;

import java.util.UUID;

public abstract class Entity {
    private final EntityType<?> type;
    private final UUID uuid = UUID.randomUUID();
    private double x, y, z;

    protected Entity(EntityType<?> type) {
        this.type = type;
    }

    public UUID m_20148_() { return uuid; }
    public EntityType<?> m_6095_() { return type; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    /**
     * The height comes from the type alone, while the game's also follows pose.
     */
    public float m_20206_() { return type.m_20679_(); }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
