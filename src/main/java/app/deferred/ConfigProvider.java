/*
 * Defers reading settings until get is called, wrapping each value fetched from the inner provider
 * in a new ConfigHolder.
 */
package app.deferred;

import app.config.ConfigModule;
import javax.inject.Provider;

public final class ConfigProvider implements Provider {
    public final Provider<ConfigModule.Settings> provider;

    public ConfigProvider(Provider<ConfigModule.Settings> provider2) {
        this.provider = provider2;
    }

    @Override
    public Object get() {
        ConfigModule.Settings settings = this.provider.get();
        return new ConfigHolder(settings);
    }
}
