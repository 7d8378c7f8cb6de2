/*
 * Forge builds this class to load the mod; its constructor gets the mod event bus and hands it, in
 * turn, to the five register classes. AnchorExample constructs the mod before it posts any
 * registry event, so each class must be attached to the bus by the time this constructor returns.
 */
package cn.lanvovik.stability_anchor_mod_1785126831;

import cn.lanvovik.stability_anchor_mod_1785126831.block.ModBlocks;
import cn.lanvovik.stability_anchor_mod_1785126831.block.entity.ModBlockEntities;
import cn.lanvovik.stability_anchor_mod_1785126831.effect.ModEffects;
import cn.lanvovik.stability_anchor_mod_1785126831.item.ModItems;
import cn.lanvovik.stability_anchor_mod_1785126831.particle.ModParticles;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The class Forge constructs; it hooks every deferred register to the mod event bus.
 */
@Mod("stability_anchor_mod_1785126831")
public class StabilityAnchorMod {
    public StabilityAnchorMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModBlocks.register(modEventBus);
        ModItems.register(modEventBus);
        ModBlockEntities.register(modEventBus);
        ModEffects.register(modEventBus);
        ModParticles.register(modEventBus);
    }
}
