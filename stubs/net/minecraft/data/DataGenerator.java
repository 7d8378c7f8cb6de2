// Stand-in for the game.
package net.minecraft.data;

import java.util.*;

public class DataGenerator {
    private final Map<String, DataProvider> providersToRun = new LinkedHashMap<>();

    public <T extends DataProvider> T addProvider(boolean run, DataProvider.Factory<T> factory) {
        T provider = factory.m_253034_(new PackOutput());
        if (run) {
            providersToRun.put(provider.getClass().getName(), provider);
        }
        return provider;
    }

    public Map<String, DataProvider> getProvidersView() {
        return providersToRun;
    }

    public void m_123917_() {
        // Runs each provider with a null output, whereas the game writes through a cache.
        providersToRun.values().forEach(provider -> provider.m_213708_(null));
    }
}
