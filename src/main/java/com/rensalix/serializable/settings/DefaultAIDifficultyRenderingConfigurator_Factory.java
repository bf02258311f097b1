/*
 * Provides DefaultAIDifficultyRenderingConfigurator instances. create hands out one shared
 * factory, held in a nested holder class that the JVM initializes on first access. get and
 * newInstance build a fresh configurator on every call.
 */
package com.rensalix.serializable.settings;

import javax.inject.Provider;


public final class DefaultAIDifficultyRenderingConfigurator_Factory implements Provider {

    @Override
    public DefaultAIDifficultyRenderingConfigurator get() {
        return newInstance();
    }

    public static DefaultAIDifficultyRenderingConfigurator_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DefaultAIDifficultyRenderingConfigurator newInstance() {
        return new DefaultAIDifficultyRenderingConfigurator();
    }

    public static final class InstanceHolder {
        private static final DefaultAIDifficultyRenderingConfigurator_Factory INSTANCE =
                new DefaultAIDifficultyRenderingConfigurator_Factory();

        private InstanceHolder() {}
    }
}
