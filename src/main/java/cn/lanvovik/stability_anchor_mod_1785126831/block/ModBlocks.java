/*
 * Declares the three anchor blocks and registers each one, with a matching block item, through
 * deferred registers keyed by the mod id. Every block is built lazily from a supplier, so nothing
 * is constructed until the registry event fires after register has attached BLOCKS to the mod
 * event bus. The three definitions share one property chain and differ only in MapColor, the float
 * pair (10/15, 20/30, 50/100) and, for the heavy anchor, the SoundType.
 */
package cn.lanvovik.stability_anchor_mod_1785126831.block;

import cn.lanvovik.stability_anchor_mod_1785126831.block.custom.HeavyAnchorBlock;
import cn.lanvovik.stability_anchor_mod_1785126831.block.custom.NormalAnchorBlock;
import cn.lanvovik.stability_anchor_mod_1785126831.block.custom.PortableAnchorBlock;
import cn.lanvovik.stability_anchor_mod_1785126831.item.ModItems;

import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "stability_anchor_mod_1785126831");

    public static final RegistryObject<Block> PORTABLE_ANCHOR = registerBlock("portable_anchor",
            () -> new PortableAnchorBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283818_)
                    .m_60913_(10f, 15f)
                    .m_60918_(SoundType.f_56743_)
                    .m_278166_(PushReaction.BLOCK)
                    .m_60999_()
                    .m_60955_()));

    public static final RegistryObject<Block> NORMAL_ANCHOR = registerBlock("normal_anchor",
            () -> new NormalAnchorBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283889_)
                    .m_60913_(20f, 30f)
                    .m_60918_(SoundType.f_56743_)
                    .m_278166_(PushReaction.BLOCK)
                    .m_60999_()
                    .m_60955_()));

    public static final RegistryObject<Block> HEAVY_ANCHOR = registerBlock("heavy_anchor",
            () -> new HeavyAnchorBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283927_)
                    .m_60913_(50f, 100f)
                    .m_60918_(SoundType.f_56725_)
                    .m_278166_(PushReaction.BLOCK)
                    .m_60999_()
                    .m_60955_()));

    /**
     * Registers the block, then an item of the same name in ModItems.ITEMS; the item supplier
     * calls toReturn.get() only when items are built, so the block must already be registered by
     * then.
     */
    private static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block) {
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        ModItems.ITEMS.register(name, () -> new BlockItem(toReturn.get(), new Item.Properties()));
        return toReturn;
    }

    public static void register(IEventBus modEventBus) {
        // Attaches only BLOCKS; items added to ModItems.ITEMS in registerBlock are not registered
        // by this call.
        BLOCKS.register(modEventBus);
    }
}
