/*
 * Wraps a settings object in a holder whose field is set once at construction.
 */
package app.deferred;

import app.config.ConfigModule;

public class ConfigHolder {
    public final ConfigModule.Settings settings;

    public ConfigHolder(ConfigModule.Settings settings) {
        this.settings = settings;
    }
}
