/*
 * Hooks the mod's data generators into the gather-data event: block states and item models are
 * produced only for client data runs, loot tables only for server runs.
 */
package cn.lanvovik.stability_anchor_mod_1785126831.datagen;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "stability_anchor_mod_1785126831", bus = Mod.EventBusSubscriber.Bus.MOD)
public class DataGenerators {
    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        boolean client = event.includeClient();

        // --- 注册 Provider ---
        generator.addProvider(client, (DataProvider.Factory<ModBlockStateProvider>) output -> new ModBlockStateProvider(output, event.getExistingFileHelper()));
        // Both client providers share the same existing-file helper from the event, and the cast
        // to DataProvider.Factory selects the overload that hands each provider its pack output.
        generator.addProvider(client, (DataProvider.Factory<ModItemModelProvider>) output -> new ModItemModelProvider(output, event.getExistingFileHelper()));
        generator.addProvider(event.includeServer(), (DataProvider.Factory<ModLootTableProvider>) output -> new ModLootTableProvider(output));
    }
}
