/*
 * Holds the mod's item deferred register, which has no entries of its own; register attaches it to
 * the mod event bus so that any entries are created at registration time.
 */
package cn.lanvovik.stability_anchor_mod_1785126831.item;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "stability_anchor_mod_1785126831");


    public static void register(IEventBus modEventBus) {
        ITEMS.register(modEventBus);
    }
}
