/*
 * Declares the two anchor particle types in a deferred register; register must be called with the
 * mod event bus before ModBusClientEvents resolves them with get() to bind providers.
 */
package cn.lanvovik.stability_anchor_mod_1785126831.particle;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModParticles {
    public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES =
            DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "stability_anchor_mod_1785126831");

    public static final RegistryObject<SimpleParticleType> ANCHOR_PURPLE = PARTICLE_TYPES.register(
            "anchor_purple", () -> new SimpleParticleType(false));

    /**
     * Both types are built the same way with a false flag, so they differ only by registry name
     * and by the provider bound to them on the client.
     */
    public static final RegistryObject<SimpleParticleType> ANCHOR_DARK_PURPLE = PARTICLE_TYPES.register(
            "anchor_dark_purple", () -> new SimpleParticleType(false));

    public static void register(IEventBus eventBus) {
        PARTICLE_TYPES.register(eventBus);
    }
}
