/*
 * JUnit tests of the mod after it is loaded. Loading runs once before all tests; then each test
 * places anchors in a ServerLevel, marks them powered through the level's powered set and ticks it
 * to a target game time. It then reads back mob effects, counts of sent particles and saved tags.
 * Other tests post events straight to the mod bus or the Forge bus to check creative-tab contents,
 * damage and speed scaling, particle colours and which data providers each gather side adds. The
 * registries and buses are static and shared by every test, while each test gets its own level.
 */
package cn.lanvovik.stability_anchor_mod_1785126831;

import static org.junit.jupiter.api.Assertions.*;

import cn.lanvovik.stability_anchor_mod_1785126831.block.ModBlocks;
import cn.lanvovik.stability_anchor_mod_1785126831.block.entity.ModBlockEntities;
import cn.lanvovik.stability_anchor_mod_1785126831.block.entity.custom.AnchorBlockEntity;
import cn.lanvovik.stability_anchor_mod_1785126831.datagen.*;
import cn.lanvovik.stability_anchor_mod_1785126831.effect.ModEffects;
import cn.lanvovik.stability_anchor_mod_1785126831.particle.ModParticles;
import cn.lanvovik.stability_anchor_mod_1785126831.particle.custom.AnchorParticle;

import example.AnchorExample;

import java.util.*;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.data.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Every job, through the mod as the example loads it; anchors tick in a server level. */
class AnchorModTest {
    /**
     * Fetched once when the class loads; it is the bus on which AnchorExample posts the registry
     * events, so events posted here reach the mod's subscribers.
     */
    private static final IEventBus MOD_BUS = FMLJavaModLoadingContext.get().getModEventBus();
    private static final BlockPos POS = new BlockPos(0, 64, 0);
    /**
     * An instance field, and JUnit makes a new instance for each test method by default, so no
     * test sees another test's blocks, mobs or game time.
     */
    private final ServerLevel level = new ServerLevel();

    @BeforeAll
    static void load() throws Exception {
        // The load is guarded by a flag, so the registries are filled only once however many tests
        // run.
        AnchorExample.load();
    }

    private static ResourceLocation id(String path) {
        return new ResourceLocation("stability_anchor_mod_1785126831", path);
    }

    private static LivingEntity zombieWith(RegistryObject<MobEffect> effect, int amplifier) {
        LivingEntity zombie = new LivingEntity(EntityType.f_20501_);
        // Arguments are effect, duration 200, amplifier, ambient false and visible true; the mob
        // is never added to a level, so only event handlers and attributes act on it.
        zombie.m_7292_(new MobEffectInstance(effect.get(), 200, amplifier, false, true));
        return zombie;
    }

    private AnchorBlockEntity placePowered(RegistryObject<Block> anchor) {
        level.m_7731_(POS, anchor.get().m_49966_(), 3);
        // Power comes from adding the position to the level's powered set; clearing that set later
        // is how a test cuts power.
        level.powered.add(POS);
        return (AnchorBlockEntity) level.m_7702_(POS);
    }

    private LivingEntity spawn(EntityType<LivingEntity> type, double x) {
        LivingEntity mob = new LivingEntity(type);
        mob.m_6034_(x, 64, 0);
        level.m_7967_(mob);
        return mob;
    }

    /**
     * Ticks one step at a time until the game time reaches the target. For example, tickTo(180)
     * from a new level runs up to time 180, and a later tickTo(200) runs only until 200. A target
     * at or below the current time runs no ticks. The supplier returning true gives every tick
     * unlimited time.
     */
    private void tickTo(long gameTime) {
        while (level.m_46467_() < gameTime) {
            level.m_8793_(() -> true);
        }
    }

    /** Slow, vulnerable and protected amplifiers, then the glow's duration; -1 where missing. */
    private static List<Integer> effects(LivingEntity mob) {
        List<Integer> found = new ArrayList<>();
        for (MobEffect effect : List.of(ModEffects.ANCHOR_SLOW.get(), ModEffects.ANCHOR_VULNERABLE.get(),
                ModEffects.ANCHOR_PROTECTED.get(), MobEffects.f_19619_)) {
            MobEffectInstance instance = mob.m_21124_(effect);
            // For example, List.of(1, 1, 0, 60) means slow at amplifier 1, vulnerable at 1,
            // protected at 0, and glowing with 60 ticks left.
            found.add(instance == null ? -1 : effect == MobEffects.f_19619_ ? instance.m_19557_() : instance.m_19564_());
        }
        return found;
    }

    @Test
    void loadingRegistersEachBlockItemEffectParticleAndTheBlockEntity() {
        // For each tier, the item must be a BlockItem of that very block, and the one shared
        // ANCHOR block entity type must accept the block's default state.
        for (String name : List.of("portable_anchor", "normal_anchor", "heavy_anchor")) {
            Block block = ForgeRegistries.BLOCKS.getValue(id(name));
            assertSame(block, ((BlockItem) ForgeRegistries.ITEMS.getValue(id(name))).m_40614_());
            assertTrue(ModBlockEntities.ANCHOR.get().m_155262_(block.m_49966_()));
        }
        assertSame(ModBlockEntities.ANCHOR.get(), ForgeRegistries.BLOCK_ENTITY_TYPES.getValue(id("anchor")));
        for (String name : List.of("anchor_slow", "anchor_vulnerable", "anchor_protected")) {
            assertNotNull(ForgeRegistries.MOB_EFFECTS.getValue(id(name)), name);
        }
        for (String name : List.of("anchor_purple", "anchor_dark_purple")) {
            assertNotNull(ForgeRegistries.PARTICLE_TYPES.getValue(id(name)), name);
        }
    }

    @Test
    void creativeTabGetsTheAnchorsInFunctionalBlocksOnly() {
        // Two tabs are posted: the anchors must be added to f_256791_ only, and f_256788_ must get
        // nothing.
        var functional = new BuildCreativeModeTabContentsEvent(CreativeModeTabs.f_256791_);
        var building = new BuildCreativeModeTabContentsEvent(CreativeModeTabs.f_256788_);
        MOD_BUS.post(functional);
        MOD_BUS.post(building);
        // This compares whole lists, so the entries must follow the order of ModBlocks.BLOCKS and
        // no extra items may be added.
        assertEquals(ModBlocks.BLOCKS.getEntries().stream().map(RegistryObject::get).toList(), functional.getEntries());
        assertEquals(List.of(), building.getEntries());
    }

    @Test
    void placedAnchorGetsItsBlockEntityAndRendersAsAModel() {
        // The block entity's tier follows the block it is placed on, so a heavy block gives HEAVY.
        assertEquals(AnchorBlockEntity.AnchorType.HEAVY, placePowered(ModBlocks.HEAVY_ANCHOR).getAnchorType());
        assertEquals(RenderShape.MODEL, ModBlocks.HEAVY_ANCHOR.get().m_7514_(ModBlocks.HEAVY_ANCHOR.get().m_49966_()));
    }

    @Test
    void normalAnchorMarksMonstersInRangeWithAGlowPulseAndReleasesThoseThatLeave() {
        placePowered(ModBlocks.NORMAL_ANCHOR);
        // The anchor sits at x 0. The zombie at x 64 must be affected and the one at x 66 must
        // not, so the range edge lies between them. The pig at x 5 is in range but must stay
        // untouched because it is not a monster.
        LivingEntity near = spawn(EntityType.f_20501_, 64), far = spawn(EntityType.f_20501_, 66), pig = spawn(EntityType.f_20510_, 5);
        tickTo(180);
        // By tick 180 the three anchor effects are on but there is no glow yet; by tick 200 a glow
        // with 60 ticks left has appeared, and 20 purple particles have been sent.
        assertEquals(List.of(1, 1, 0, -1), effects(near));
        tickTo(200);
        assertEquals(List.of(1, 1, 0, 60), effects(near));
        assertEquals(20, level.sentParticles.get(ModParticles.ANCHOR_PURPLE.get()));
        assertTrue(far.m_21220_().isEmpty() && pig.m_21220_().isEmpty());
        // Moving the zombie to x 100 and ticking 20 more must strip every effect rather than let
        // them run out, since the 200-tick effects would otherwise still be active.
        near.m_6034_(100, 64, 0);
        tickTo(220);
        assertTrue(near.m_21220_().isEmpty());
    }

    @Test
    void heavyAnchorKeepsTheThirtyWeakestMonstersGlowing() {
        placePowered(ModBlocks.HEAVY_ANCHOR);
        List<LivingEntity> zombies = new ArrayList<>();
        // Health runs from 31 down to 1 at x 231 down to 201. Only index 0, the zombie with 31
        // health, must stay unmarked. The other 30 must get slow 2, vulnerable 2, protected 1 and
        // a 70-tick glow by tick 30, with 90 dark purple particles sent.
        for (int health = 31; health > 0; health--) {
            zombies.add(spawn(EntityType.f_20501_, 200 + health));
            zombies.get(zombies.size() - 1).m_21153_(health);
        }
        tickTo(30);
        assertTrue(zombies.get(0).m_21220_().isEmpty());
        zombies.subList(1, 31).forEach(zombie -> assertEquals(List.of(2, 2, 1, 70), effects(zombie)));
        assertEquals(90, level.sentParticles.get(ModParticles.ANCHOR_DARK_PURPLE.get()));
    }

    private LivingEntity zombieMarkedByHeavyAnchor() {
        placePowered(ModBlocks.HEAVY_ANCHOR);
        LivingEntity zombie = spawn(EntityType.f_20501_, 5);
        tickTo(30);
        // Four effects means slow, vulnerable and protected plus glowing.
        assertEquals(4, zombie.m_21220_().size());
        return zombie;
    }

    @Test
    void cuttingThePowerClearsTheTrackedMonsters() {
        LivingEntity zombie = zombieMarkedByHeavyAnchor();
        level.powered.clear();
        // One tick without power must remove the effects and empty the saved AffectedEntities
        // list.
        tickTo(31);
        assertTrue(zombie.m_21220_().isEmpty());
        assertTrue(((AnchorBlockEntity) level.m_7702_(POS)).m_187482_().m_128437_("AffectedEntities", Tag.f_178201_).isEmpty());
    }

    @Test
    void replacingTheBlockClearsTheTrackedMonsters() {
        LivingEntity zombie = zombieMarkedByHeavyAnchor();
        // Setting the same block again must leave the effects alone, because AnchorBlock only
        // calls onBlockRemoved when the block itself changes; switching to the normal anchor below
        // does change it.
        level.m_7731_(POS, ModBlocks.HEAVY_ANCHOR.get().m_49966_(), 3);
        assertEquals(4, zombie.m_21220_().size());
        level.m_7731_(POS, ModBlocks.NORMAL_ANCHOR.get().m_49966_(), 3);
        assertTrue(zombie.m_21220_().isEmpty());
    }

    @Test
    void savedAndSyncedDataCarryTheTrackedMonstersAndLoadingSkipsACorruptId() {
        AnchorBlockEntity anchor = placePowered(ModBlocks.NORMAL_ANCHOR);
        // The expected list holds the zombie's UUID as a string, which is the form used in both
        // the saved tag and the update tag.
        List<Tag> zombie = List.of(StringTag.m_129297_(spawn(EntityType.f_20501_, 5).m_20148_().toString()));
        tickTo(20);
        CompoundTag saved = anchor.m_187482_();
        assertEquals(AnchorBlockEntity.AnchorType.NORMAL.ordinal(), saved.m_128451_("AnchorType"));
        assertEquals(zombie, saved.m_128437_("AffectedEntities", 8));
        assertEquals(zombie, anchor.m_5995_().m_128437_("AffectedEntities", 8));

        // This edits the saved tag in place: a bad id goes first and the type is set to HEAVY. The
        // loader must skip the bad id but keep the zombie. It must also take the tier from the
        // block state, here PORTABLE, rather than from the saved ordinal.
        saved.m_128437_("AffectedEntities", 8).add(0, StringTag.m_129297_("not-a-uuid"));
        saved.m_128405_("AnchorType", AnchorBlockEntity.AnchorType.HEAVY.ordinal());
        AnchorBlockEntity loaded = new AnchorBlockEntity(POS, ModBlocks.PORTABLE_ANCHOR.get().m_49966_());
        loaded.m_142466_(saved);
        assertEquals(AnchorBlockEntity.AnchorType.PORTABLE, loaded.getAnchorType());
        assertEquals(zombie, loaded.m_187482_().m_128437_("AffectedEntities", 8));
    }

    /**
     * Posts a 10-point hurt on the Forge bus and returns the amount after every handler has run; a
     * null attacker means a source with no attacker entity.
     */
    private static float hurtForTen(LivingEntity target, LivingEntity attacker) {
        LivingHurtEvent event = new LivingHurtEvent(target, new DamageSource(attacker), 10);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getAmount();
    }

    @Test
    void damageFollowsTheTargetsVulnerabilityAndTheAttackersProtection() {
        LivingEntity plain = new LivingEntity(EntityType.f_20501_);
        assertEquals(10, hurtForTen(plain, null));
        // From 10 damage, a vulnerable target at amplifiers 0 to 3 takes 12, 13, 16, then 10
        // again, and a protected attacker at amplifiers 0 to 2 deals 8, 4, then 10. With no effect
        // and no attacker, the 10 stays unchanged.
        float[] vulnerable = {12, 13, 16, 10}, protectedAttacker = {8, 4, 10};
        for (int amplifier = 0; amplifier < 4; amplifier++) {
            assertEquals(vulnerable[amplifier], hurtForTen(zombieWith(ModEffects.ANCHOR_VULNERABLE, amplifier), plain), 1e-4);
        }
        for (int amplifier = 0; amplifier < 3; amplifier++) {
            assertEquals(protectedAttacker[amplifier], hurtForTen(plain, zombieWith(ModEffects.ANCHOR_PROTECTED, amplifier)), 1e-4);
        }
    }

    @Test
    void slowCutsMovementSpeedByAmplifierAndTheOtherEffectsChangeNone() {
        double base = new LivingEntity(EntityType.f_20501_).m_21133_(Attributes.f_22279_);
        // Movement speed becomes base times 0.8, 0.7, 0.4 or 0.2 for amplifiers 0 to 3, while
        // protected at amplifier 2 leaves it exactly at base.
        double[] factor = {0.8, 0.7, 0.4, 0.2};
        for (int amplifier = 0; amplifier < 4; amplifier++) {
            assertEquals(base * factor[amplifier], zombieWith(ModEffects.ANCHOR_SLOW, amplifier).m_21133_(Attributes.f_22279_), 1e-9);
        }
        assertEquals(base, zombieWith(ModEffects.ANCHOR_PROTECTED, 2).m_21133_(Attributes.f_22279_));
    }

    @SuppressWarnings("unchecked")
    private static float[] particleColour(RegisterParticleProvidersEvent event, SimpleParticleType type) {
        // The provider registered for the type builds one particle at the origin with zero speed
        // in a new ClientLevel, and its three public colour channels are returned.
        Particle particle = ((ParticleProvider<SimpleParticleType>) event.providers.get(type))
                .m_6966_(type, new ClientLevel(), 0, 0, 0, 0, 0, 0);
        assertInstanceOf(AnchorParticle.class, particle);
        return new float[]{particle.f_107227_, particle.f_107228_, particle.f_107229_};
    }

    @Test
    void clientBusGivesEachParticleTypeAProviderOfItsColour() {
        RegisterParticleProvidersEvent event = new RegisterParticleProvidersEvent();
        // The client subscriber that AnchorExample put on the mod bus must fill the event's
        // provider map for both particle types.
        MOD_BUS.post(event);
        assertArrayEquals(new float[]{0.6f, 0.2f, 0.9f}, particleColour(event, ModParticles.ANCHOR_PURPLE.get()));
        assertArrayEquals(new float[]{0.3f, 0.05f, 0.45f}, particleColour(event, ModParticles.ANCHOR_DARK_PURPLE.get()));
    }

    /**
     * Each call uses a new generator, and providers added with run false are not kept, so the
     * client and server flags decide what can be found. Running the kept providers fills their
     * maps, and the first one of the wanted class is returned, or null if there is none.
     */
    private static <T> T gatherAndRun(boolean client, boolean server, Class<T> provider) {
        DataGenerator generator = new DataGenerator();
        MOD_BUS.post(new GatherDataEvent(generator, new ExistingFileHelper(), client, server));
        generator.m_123917_();
        return generator.getProvidersView().values().stream().filter(provider::isInstance).map(provider::cast).findFirst().orElse(null);
    }

    @Test
    void clientDataDeclaresCubeModelsAndServerDataSelfDrops() {
        ModBlockStateProvider states = gatherAndRun(true, false, ModBlockStateProvider.class);
        ModLootTableProvider loot = gatherAndRun(false, true, ModLootTableProvider.class);
        assertNull(gatherAndRun(true, false, ModLootTableProvider.class));
        assertNull(gatherAndRun(false, true, ModBlockStateProvider.class));
        for (RegistryObject<Block> anchor : ModBlocks.BLOCKS.getEntries()) {
            ResourceLocation model = id("block/" + anchor.getId().m_135815_());
            // Each anchor's block and item model must be the block/<name> model with parent
            // minecraft block/cube_all, and its blocks/<name> loot table must drop the block
            // itself.
            ModelFile cube = new ModelFile(model, new ResourceLocation("minecraft", "block/cube_all"), model);
            assertEquals(cube, states.registeredBlocks.get(anchor.get()));
            assertEquals(cube, states.itemModels.get(anchor.get()));
            assertSame(anchor.get(), loot.tables.get(id("blocks/" + anchor.getId().m_135815_())).item());
        }
    }
}
