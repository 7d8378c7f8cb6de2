// Stand-in for the game.
package net.minecraft.server.level;

import java.util.*;
import java.util.function.BooleanSupplier;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    /** How many particles of each type were sent. */
    public final Map<ParticleOptions, Integer> sentParticles = new HashMap<>();

    public ServerLevel() {
        super(false);
    }

    public Entity m_8791_(UUID uuid) {
        return entities.stream().filter(e -> e.m_20148_().equals(uuid)).findFirst().orElse(null);
    }

    public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count,
                                                  double xDist, double yDist, double zDist, double speed) {
        // Only tallies the counts, while the game sends packets and returns how many players got
        // them.
        sentParticles.merge(type, count, Integer::sum);
        return 0;
    }

    public void m_8793_(BooleanSupplier hasTimeLeft) {
        gameTime++;
        new ArrayList<>(tickers.values()).forEach(Runnable::run);
    }
}
