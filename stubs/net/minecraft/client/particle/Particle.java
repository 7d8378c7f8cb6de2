// Stand-in for the game.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class Particle {
    /** The colour: public here, protected in the game, so that it can be read. */
    public float f_107227_ = 1, f_107228_ = 1, f_107229_ = 1;
    protected int f_107224_, f_107225_ = 20;

    /**
     * Position and speeds are ignored here; the game's Particle stores them.
     */
    protected Particle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
    }

    public void m_107253_(float red, float green, float blue) {
        f_107227_ = red;
        f_107228_ = green;
        f_107229_ = blue;
    }

    public abstract ParticleRenderType m_7556_();
}
