package app.freecell;

import java.util.Objects;

import config.Config;

public final class ConfigProviderFactory implements ad.a_2 {
    public final FreecellModule freecellModule;

    public ConfigProviderFactory(FreecellModule freecellModule) {
        this.freecellModule = freecellModule;
    }

    /**
     * Returns a new Config.Options(false) on every call; the module is only null-checked.
     */
    @Override
    public Object get() {
        Objects.requireNonNull(this.freecellModule);
        return new Config.Options(false);
    }
}
