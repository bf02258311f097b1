/*
 * Holds one ConfigHolder in a final field; nothing here reads it.
 */
package app.config;

import app.deferred.ConfigHolder;

/**
 * Hands the configuration holder to those that read it through the launcher's providers.
 */
public final class ConfigWrapper {
    public final ConfigHolder holder;

    public ConfigWrapper(ConfigHolder holder) {
        this.holder = holder;
    }
}
