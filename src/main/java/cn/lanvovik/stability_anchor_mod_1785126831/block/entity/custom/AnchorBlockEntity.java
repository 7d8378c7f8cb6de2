/*
 * Block entity behind every anchor: while the block has signal it periodically finds living
 * MONSTER-category entities nearby and keeps slow, vulnerable and protected effects, plus optional
 * glow and particles, on them. Settings are filled lazily from the hosting block by
 * ensureConfigsLoaded, which tick, load and getAnchorType call first. affectedEntities carries
 * state across ticks: each scan is diffed against it to strip effects from mobs that left, and it
 * is saved and sent by UUID.
 */
package cn.lanvovik.stability_anchor_mod_1785126831.block.entity.custom;

import cn.lanvovik.stability_anchor_mod_1785126831.block.ModBlocks;
import cn.lanvovik.stability_anchor_mod_1785126831.block.entity.ModBlockEntities;
import cn.lanvovik.stability_anchor_mod_1785126831.effect.ModEffects;
import cn.lanvovik.stability_anchor_mod_1785126831.particle.ModParticles;

import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AnchorBlockEntity extends BlockEntity {
    private static final Logger LOGGER = LoggerFactory.getLogger(AnchorBlockEntity.class);
    /**
     * With autoFilter on and more than this many mobs found, only this many with the lowest
     * m_21223_ values keep effects.
     */
    private static final int MAX_CACHED_ENTITIES = 30; // 重刑上限

    public enum AnchorType { PORTABLE, NORMAL, HEAVY }
    private AnchorType anchorType = AnchorType.PORTABLE;

    // 按方块类型填充
    private int range = 32;
    private int scanIntervalTicks = 20;
    private float slowPercent = 0.2f;
    private float incomingDamageMultiplier = 1.2f;
    private float damageReduction = 0f;
    private boolean glowEnabled = true;
    /**
     * -1 means glow on every scan, a positive value pairs with glowIntervalTicks for periodic
     * glow, and 0 gives no glow even when glowEnabled is true.
     */
    private int glowDurationTicks = 0;
    private int glowIntervalTicks = 0;
    private boolean particleEnabled = false;
    private boolean autoFilter = false;
    private int slowAmplifier = 0;

    /**
     * UUIDs of mobs given effects on the last scan; tick replaces its contents after each scan.
     */
    private final Set<UUID> affectedEntities = new HashSet<>();

    private boolean configsLoaded = false;

    public AnchorBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.ANCHOR.get(), pos, state);
    }

    // ========== 配置读取 ==========
    private void ensureConfigsLoaded() {
        if (configsLoaded) return;
        Block block = m_58900_().m_60734_();
        if (block == ModBlocks.PORTABLE_ANCHOR.get()) {
            anchorType = AnchorType.PORTABLE;
            range = 32;
            scanIntervalTicks = 20;
            slowPercent = 0.2f;
            incomingDamageMultiplier = 1.2f;
            damageReduction = 0f;
            glowEnabled = false;
            glowDurationTicks = 0;
            glowIntervalTicks = 0;
            particleEnabled = false;
            autoFilter = false;
            slowAmplifier = 0;
        } else if (block == ModBlocks.NORMAL_ANCHOR.get()) {
            anchorType = AnchorType.NORMAL;
            range = 64;
            scanIntervalTicks = 20;
            slowPercent = 0.3f;
            incomingDamageMultiplier = 1.3f;
            damageReduction = 0.2f;
            glowEnabled = true;
            glowDurationTicks = 60;
            glowIntervalTicks = 200;
            particleEnabled = true;
            autoFilter = false;
            slowAmplifier = 1;
        } else if (block == ModBlocks.HEAVY_ANCHOR.get()) {
            anchorType = AnchorType.HEAVY;
            range = 256;
            scanIntervalTicks = 30;
            slowPercent = 0.6f;
            incomingDamageMultiplier = 1.6f;
            damageReduction = 0.6f;
            glowEnabled = true;
            glowDurationTicks = -1;
            glowIntervalTicks = 0;
            particleEnabled = true;
            autoFilter = true;
            slowAmplifier = 2;
        }

        // If the block matches none of the three, the initial field values stay, including
        // glowEnabled true.
        configsLoaded = true;
    }

    // ========== NBT ==========
    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        tag.m_128405_("AnchorType", anchorType.ordinal());
        // 保存受影响实体 UUID
        ListTag list = new ListTag();
        for (UUID uuid : affectedEntities) {
            list.add(StringTag.m_129297_(uuid.toString()));
        }
        tag.m_128365_("AffectedEntities", list);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        int typeOrdinal = tag.m_128451_("AnchorType");
        // Ordinals above the last constant clamp to it, e.g. a saved 5 becomes index 2, HEAVY.
        anchorType = AnchorType.values()[Math.min(typeOrdinal, AnchorType.values().length - 1)];
        affectedEntities.clear();
        ListTag list = tag.m_128437_("AffectedEntities", Tag.f_178201_);
        for (int i = 0; i < list.size(); i++) {
            try {
                // A bad entry is logged and skipped, so one unparsable string does not drop the
                // rest of the list.
                affectedEntities.add(UUID.fromString(list.m_128778_(i)));
            } catch (Exception e) {
                LOGGER.warn("Failed to parse affected entity UUID: {}", list.m_128778_(i));
            }
        }
        configsLoaded = false;
        // The reload re-runs the block match, so for a known anchor block the type from the block
        // overrides the ordinal just read.
        ensureConfigsLoaded();
    }

    @Override
    @Nullable
    public Packet<ClientGamePacketListener> m_58483_() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Override
    public CompoundTag m_5995_() {
        // Reuses m_183515_, so this tag carries the same AnchorType and AffectedEntities keys as
        // saved data.
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        return tag;
    }

    // ========== 服务器 tick ==========
    public static void tick(Level level, BlockPos pos, BlockState state, AnchorBlockEntity be) {
        // Work happens only when f_46443_ is false; ensureConfigsLoaded must precede any use of
        // range or scanIntervalTicks.
        if (level.f_46443_) return;
        be.ensureConfigsLoaded();

        // This branch runs on every tick, not only scan ticks, and calls m_6596_ only when the set
        // held anything.
        if (!level.m_276867_(pos)) {
            // 无信号：清除所有效果
            if (!be.affectedEntities.isEmpty()) {
                for (UUID uuid : be.affectedEntities) {
                    LivingEntity entity = findEntity(level, uuid);
                    if (entity != null) {
                        be.removeEffectsFrom(entity);
                    }
                }
                be.affectedEntities.clear();
                be.m_6596_();
            }
            return;
        }

        // Scans run only when level time is a multiple of the interval: with 30, times 90 and 120
        // scan while 91 to 119 return here.
        if (level.m_46467_() % be.scanIntervalTicks != 0) return;

        // The search box is built from the block position and range, so a heavy anchor (256)
        // searches far wider than a portable one (32).
        AABB area = new AABB(pos).m_82400_(be.range);
        List<LivingEntity> mobs = level.m_6443_(LivingEntity.class, area,
                e -> e.m_6084_() && isHostile(e));

        Set<UUID> currentUUIDs = new HashSet<>();
        for (LivingEntity mob : mobs) {
            currentUUIDs.add(mob.m_20148_());
        }

        // 重刑自动过滤
        if (be.autoFilter && currentUUIDs.size() > MAX_CACHED_ENTITIES) {
            // 按血量升序排序，取前 MAX_CACHED_ENTITIES 个
            mobs.sort(Comparator.comparingDouble(LivingEntity::m_21223_));
            // subList is a view of the sorted list, so mobs and currentUUIDs now cover the 30
            // lowest m_21223_ values.
            mobs = mobs.subList(0, MAX_CACHED_ENTITIES);
            currentUUIDs.clear();
            for (LivingEntity mob : mobs) {
                currentUUIDs.add(mob.m_20148_());
            }
        }

        // 清理超出范围/过滤后的实体
        for (UUID uuid : be.affectedEntities) {
            // Mobs in the old set but not this scan, whether out of range or filtered out, lose
            // all four effects; UUIDs findEntity cannot resolve are skipped yet still dropped from
            // the set.
            if (!currentUUIDs.contains(uuid)) {
                LivingEntity entity = findEntity(level, uuid);
                if (entity != null) {
                    be.removeEffectsFrom(entity);
                }
            }
        }

        // 给新实体添加效果（刷新持续时间）
        for (LivingEntity mob : mobs) {
            // Every current mob is reapplied each scan, refreshing the 200-tick durations before
            // they lapse.
            be.applyEffectsTo(mob);
        }

        // 更新缓存
        if (!be.affectedEntities.equals(currentUUIDs)) be.m_6596_();
        be.affectedEntities.clear();
        be.affectedEntities.addAll(currentUUIDs);
    }

    private static boolean isHostile(LivingEntity entity) {
        return entity.m_6095_().m_20674_() == MobCategory.MONSTER;
    }

    @Nullable
    private static LivingEntity findEntity(Level level, UUID uuid) {
        // Any non-ServerLevel yields null, as does a UUID resolving to nothing or to a non-living
        // entity.
        if (level instanceof ServerLevel serverLevel) {
            Entity e = serverLevel.m_8791_(uuid);
            if (e instanceof LivingEntity living) return living;
        }
        return null;
    }

    private void applyEffectsTo(LivingEntity entity) {
        // 200 ticks exceeds both scan intervals (20 and 30), so mobs still in range keep the
        // effects between scans.
        int duration = 200;
        // 减速
        entity.m_7292_(new MobEffectInstance(ModEffects.ANCHOR_SLOW.get(), duration, slowAmplifier, false, true));
        // 易伤
        if (incomingDamageMultiplier > 1.0f) {
            // Amplifier rises 0, 1, 2 with anchor type; all three configs have a multiplier above
            // 1, so every anchor applies this effect.
            int vulnAmp = 0;
            if (anchorType == AnchorType.PORTABLE) vulnAmp = 0;
            else if (anchorType == AnchorType.NORMAL) vulnAmp = 1;
            else if (anchorType == AnchorType.HEAVY) vulnAmp = 2;
            entity.m_7292_(new MobEffectInstance(ModEffects.ANCHOR_VULNERABLE.get(), duration, vulnAmp, false, true));
        }
        // 保护
        if (damageReduction > 0) {
            // Only NORMAL (0.2) and HEAVY (0.6) have positive reduction, giving amplifiers 0 and
            // 1; PORTABLE skips this effect.
            int protAmp = 0;
            if (anchorType == AnchorType.NORMAL) protAmp = 0;
            else if (anchorType == AnchorType.HEAVY) protAmp = 1;
            entity.m_7292_(new MobEffectInstance(ModEffects.ANCHOR_PROTECTED.get(), duration, protAmp, false, true));
        }
        // 发光
        if (glowEnabled) {
            if (glowDurationTicks == -1) {
                // For HEAVY the glow lasts 30 + 40 = 70 ticks, outliving the 30-tick gap to the
                // next scan.
                entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, scanIntervalTicks + 40, 0, false, false));
            } else if (glowDurationTicks > 0 && glowIntervalTicks > 0) {
                long gameTime = f_58857_.m_46467_();
                // 每隔 glowIntervalTicks 施加一次短时发光
                long modCycle = gameTime % glowIntervalTicks;
                // Checked only on scan ticks, so with NORMAL scanning every 20 ticks and a 200
                // interval, every tenth scan adds a 60-tick glow.
                if (modCycle == 0) {
                    entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, glowDurationTicks, 0, false, false));
                }
            }
        }
        // 粒子效果
        if (particleEnabled) {
            // Reached only from tick after its f_46443_ check, which is why f_58857_ is cast to
            // ServerLevel.
            spawnParticles((ServerLevel) f_58857_, entity);
        }
    }

    private void removeEffectsFrom(LivingEntity entity) {
        entity.m_21195_(ModEffects.ANCHOR_SLOW.get());
        entity.m_21195_(ModEffects.ANCHOR_VULNERABLE.get());
        entity.m_21195_(ModEffects.ANCHOR_PROTECTED.get());
        entity.m_21195_(MobEffects.f_19619_);
    }

    private void spawnParticles(ServerLevel serverLevel, LivingEntity entity) {
        // PORTABLE matches neither branch and spawns nothing; HEAVY passes larger values (3, 0.5,
        // 0.03) than NORMAL (2, 0.3, 0.02), both at a y offset of half m_20206_.
        if (anchorType == AnchorType.NORMAL) {
            serverLevel.m_8767_(ModParticles.ANCHOR_PURPLE.get(),
                    entity.m_20185_(), entity.m_20186_() + entity.m_20206_() * 0.5, entity.m_20189_(),
                    2, 0.3, 0.3, 0.3, 0.02);
        } else if (anchorType == AnchorType.HEAVY) {
            serverLevel.m_8767_(ModParticles.ANCHOR_DARK_PURPLE.get(),
                    entity.m_20185_(), entity.m_20186_() + entity.m_20206_() * 0.5, entity.m_20189_(),
                    3, 0.5, 0.5, 0.5, 0.03);
        }
    }

    public void onBlockRemoved() {
        // Does nothing without a level or when f_46443_ is true; otherwise strips effects from
        // every tracked mob, empties the set and calls m_6596_.
        if (f_58857_ != null && !f_58857_.f_46443_) {
            for (UUID uuid : affectedEntities) {
                LivingEntity entity = findEntity(f_58857_, uuid);
                if (entity != null) {
                    removeEffectsFrom(entity);
                }
            }
            affectedEntities.clear();
            this.m_6596_();
        }
    }

    public void setOwner(@Nullable UUID owner) {
        // 目前不保存所有者
    }

    public AnchorType getAnchorType() {
        // Loads settings first, so a caller before the first tick still gets the type matched from
        // the block.
        ensureConfigsLoaded();
        return anchorType;
    }
}
