// Stand-in for the game.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;

/** Effects do not run out here. */
public class LivingEntity extends Entity {
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private final AttributeMap attributes = new AttributeMap();
    private float health = 20;

    public LivingEntity(EntityType<? extends LivingEntity> type) {
        super(type);
    }

    public float m_21223_() { return health; }
    /**
     * Stores any value, while the game clamps health between zero and the maximum.
     */
    public void m_21153_(float health) { this.health = health; }
    public boolean m_6084_() { return health > 0; }
    public double m_21133_(Attribute attribute) { return attributes.m_22181_(attribute); }
    public Collection<MobEffectInstance> m_21220_() { return effects.values(); }
    public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }

    /**
     * Always replaces the old instance and returns true, while the game may refuse or merge it.
     */
    public final boolean m_7292_(MobEffectInstance instance) {
        m_21195_(instance.m_19544_());
        effects.put(instance.m_19544_(), instance);
        instance.m_19544_().m_6385_(this, attributes, instance.m_19564_());
        return true;
    }

    public boolean m_21195_(MobEffect effect) {
        MobEffectInstance removed = effects.remove(effect);
        if (removed != null) {
            effect.m_6386_(this, attributes, removed.m_19564_());
        }
        return removed != null;
    }
}
