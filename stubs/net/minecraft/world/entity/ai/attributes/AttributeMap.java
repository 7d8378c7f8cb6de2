// Stand-in for the game.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public class AttributeMap {
    private final Map<Attribute, Map<UUID, AttributeModifier>> modifiers = new HashMap<>();

    /** Stand-in for the attribute's instance: its modifiers by id. */
    public Map<UUID, AttributeModifier> modifiers(Attribute attribute) {
        return modifiers.computeIfAbsent(attribute, a -> new HashMap<>());
    }

    /** The default times (1 + amount) for each modifier, all being MULTIPLY_TOTAL here. */
    public double m_22181_(Attribute attribute) {
        double value = attribute.m_22082_();
        for (AttributeModifier m : modifiers(attribute).values()) {
            value *= 1 + m.m_22218_();
        }
        return value;
    }
}
