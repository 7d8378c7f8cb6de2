/*
 * Registers one block entity type, "anchor", shared by all three anchor blocks, through a deferred
 * register that register attaches to the event bus.
 */
package cn.lanvovik.stability_anchor_mod_1785126831.block.entity;

import cn.lanvovik.stability_anchor_mod_1785126831.block.ModBlocks;
import cn.lanvovik.stability_anchor_mod_1785126831.block.entity.custom.AnchorBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "stability_anchor_mod_1785126831");

    public static final RegistryObject<BlockEntityType<AnchorBlockEntity>> ANCHOR =
            BLOCK_ENTITIES.register("anchor", () -> BlockEntityType.Builder.m_155273_(
                    AnchorBlockEntity::new,
                    ModBlocks.PORTABLE_ANCHOR.get(),
                    ModBlocks.NORMAL_ANCHOR.get(),
                    ModBlocks.HEAVY_ANCHOR.get()
            ).m_58966_(null));

    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}
