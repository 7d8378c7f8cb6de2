/*
 * Binds the two anchor particle types to their client-side providers when the client mod bus fires
 * particle-provider registration, so particles spawned with those types can be rendered. It relies
 * on ModParticles having registered the types before this event runs.
 */
package cn.lanvovik.stability_anchor_mod_1785126831.client.event;

import cn.lanvovik.stability_anchor_mod_1785126831.particle.ModParticles;
import cn.lanvovik.stability_anchor_mod_1785126831.particle.custom.AnchorParticle;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "stability_anchor_mod_1785126831", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ModBusClientEvents {

    @SubscribeEvent
    public static void registerParticles(RegisterParticleProvidersEvent event) {
        // 注册两种颜色的粒子构造器
        event.registerSpriteSet(ModParticles.ANCHOR_PURPLE.get(), AnchorParticle.PurpleProvider::new);
        event.registerSpriteSet(ModParticles.ANCHOR_DARK_PURPLE.get(), AnchorParticle.DarkPurpleProvider::new);
    }
}
