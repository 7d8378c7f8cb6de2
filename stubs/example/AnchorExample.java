// The example: it plays the game's part over the stand-in and is not part of the mod.
package example;

import cn.lanvovik.stability_anchor_mod_1785126831.block.ModBlocks;

import java.io.File;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

public final class AnchorExample {
    private static boolean loaded;

    /**
     * Loads the mod once, as Forge does on a client: constructs the @Mod class and registers each
     * @Mod.EventBusSubscriber class on its bus, both found beside META-INF/mods.toml, then posts the
     * registry events in Forge's order.
     */
    public static synchronized void load() throws Exception {
        if (loaded) {
            return;
        }
        loaded = true;
        // Classes are found by walking the folder that holds META-INF and turning each .class path
        // into a class name. Forge instead reads these annotations from its mod scan data.
        Path root = Path.of(AnchorExample.class.getResource("/META-INF/mods.toml").toURI()).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                classes.add(Class.forName(root.relativize(file).toString().replace(File.separatorChar, '.').replace(".class", "")));
            }
        }
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        for (Class<?> type : classes) {
            if (type.isAnnotationPresent(Mod.class)) {
                type.getConstructor().newInstance();
            }
        }
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            // Only subscribers that list Dist.CLIENT are registered, as on a client launch; Forge
            // on a dedicated server would take the DEDICATED_SERVER ones instead.
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        for (var registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.MOB_EFFECTS,
                ForgeRegistries.PARTICLE_TYPES, ForgeRegistries.BLOCK_ENTITY_TYPES)) {
            modBus.post(new RegisterEvent(registry));
        }
    }

    /** Places a powered anchor of each tier beside a zombie, a skeleton and a pig, and prints their effects. */
    public static void main(String[] args) throws Exception {
        load();
        for (RegistryObject<Block> anchor : List.of(ModBlocks.PORTABLE_ANCHOR, ModBlocks.NORMAL_ANCHOR, ModBlocks.HEAVY_ANCHOR)) {
            ServerLevel level = new ServerLevel();
            BlockPos pos = new BlockPos(0, 64, 0);
            level.m_7731_(pos, anchor.get().m_49966_(), 3);
            level.powered.add(pos);
            List<LivingEntity> mobs = Stream.of(EntityType.f_20501_, EntityType.f_20524_, EntityType.f_20510_)
                    .map(LivingEntity::new).toList();
            for (LivingEntity mob : mobs) {
                mob.m_6034_(3, 64, 0);
                level.m_7967_(mob);
            }
            while (level.m_46467_() < 200) {
                level.m_8793_(() -> true);
            }
            System.out.println(anchor.getId() + " after 200 ticks, particles sent: " + level.sentParticles.values());
            for (LivingEntity mob : mobs) {
                List<String> effects = mob.m_21220_().stream().map(e -> (e.m_19544_() == MobEffects.f_19619_ ? "glowing"
                        : ForgeRegistries.MOB_EFFECTS.getKey(e.m_19544_()).m_135815_()) + " " + e.m_19564_() + " for " + e.m_19557_()).toList();
                System.out.println("  " + mob.m_6095_().name() + ": " + effects);
            }
        }
    }
}
