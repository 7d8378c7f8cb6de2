// Stand-in for the game.
package net.minecraft.data;

import java.util.concurrent.CompletableFuture;

/**
 * Has no getName, unlike the game's interface.
 */
public interface DataProvider {
    CompletableFuture<?> m_213708_(CachedOutput output);

    interface Factory<T extends DataProvider> {
        T m_253034_(PackOutput output);
    }
}
