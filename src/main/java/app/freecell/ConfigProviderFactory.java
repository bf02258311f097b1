/*
 * Provides a new Config.Options built with false on every get() call, after checking that the
 * module reference is not null; no other state is read.
 */
package app.freecell;

import java.util.Objects;
import javax.inject.Provider;

import config.Config;

public final class ConfigProviderFactory implements Provider {
    public final FreecellModule freecellModule;

    public ConfigProviderFactory(FreecellModule freecellModule) {
        this.freecellModule = freecellModule;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(this.freecellModule);
        return new Config.Options(false);
    }
}
