// Stand-in for the game.
package net.minecraft.data.loot;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public class LootTableProvider implements DataProvider {
    public final Map<ResourceLocation, LootTable.Builder> tables = new LinkedHashMap<>();
    private final List<SubProviderEntry> subProviders;

    public LootTableProvider(PackOutput output, Set<ResourceLocation> requiredTables, List<SubProviderEntry> subProviders) {
        this.subProviders = subProviders;
    }

    /**
     * Only collects builders into tables; the game also checks requiredTables and writes each
     * table as JSON.
     */
    public CompletableFuture<?> m_213708_(CachedOutput output) {
        subProviders.forEach(entry -> entry.f_243941_().get().m_245126_(tables::put));
        return CompletableFuture.completedFuture(null);
    }

    public record SubProviderEntry(Supplier<LootTableSubProvider> f_243941_, LootContextParamSet f_244144_) {
    }
}
