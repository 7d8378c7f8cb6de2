/*
 * A client particle drawn from a sprite set and given a fixed colour when it is made. The two
 * public providers differ only in the red, green and blue values they pass to a shared private
 * base. That base builds one tinted particle for each spawn request, and the test reads the colour
 * back from a particle it makes this way.
 */
package cn.lanvovik.stability_anchor_mod_1785126831.particle.custom;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

/**
 * The anchors' particle: its type's sprite, tinted by the provider that makes it.
 */
public class AnchorParticle extends TextureSheetParticle {

    protected AnchorParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed,
                             double zSpeed, SpriteSet sprites, float red, float green, float blue) {
        super(level, x, y, z, xSpeed, ySpeed, zSpeed);
        // The colour is set before the sprite is chosen; each channel stays within 0 to 1 (the
        // purple provider gives 0.6, 0.2, 0.9).
        this.m_107253_(red, green, blue);
        // The sprite is picked once here, from the particle's current age and lifetime, and
        // nothing in this class picks it again later.
        this.m_108339_(sprites);
    }

    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }

    /**
     * Stores one tint and copies it into every particle it creates; the subclasses below fix the
     * values, so each registered type always draws in a single colour.
     */
    private abstract static class TintedProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;
        private final float red, green, blue;

        TintedProvider(SpriteSet sprites, float red, float green, float blue) {
            this.sprites = sprites;
            this.red = red;
            this.green = green;
            this.blue = blue;
        }

        @Override
        public Particle m_6966_(SimpleParticleType type, ClientLevel level, double x, double y, double z,
                                double xSpeed, double ySpeed, double zSpeed) {
            return new AnchorParticle(level, x, y, z, xSpeed, ySpeed, zSpeed, sprites, red, green, blue);
        }
    }

    public static class PurpleProvider extends TintedProvider {
        public PurpleProvider(SpriteSet sprites) {
            super(sprites, 0.6f, 0.2f, 0.9f);
        }
    }

    /**
     * In the test, the heavy anchor sends particles of the dark purple type and the normal anchor
     * sends the purple one.
     */
    public static class DarkPurpleProvider extends TintedProvider {
        public DarkPurpleProvider(SpriteSet sprites) {
            super(sprites, 0.3f, 0.05f, 0.45f);
        }
    }
}
