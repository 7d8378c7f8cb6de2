// Stand-in for the game.
package net.minecraftforge.client.model.generators;

import java.util.concurrent.CompletableFuture;

import net.minecraft.data.*;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ItemModelProvider implements DataProvider {
    public ItemModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
    }

    protected abstract void registerModels();

    /**
     * Writes no files, unlike Forge's provider.
     */
    public CompletableFuture<?> m_213708_(CachedOutput output) {
        registerModels();
        return CompletableFuture.completedFuture(null);
    }
}
