/*
 * Returns the header configuration produced by the wrapped provider, requiring both the module and
 * that configuration to be non-null.
 */
package app.freecell;

import java.util.Objects;

import javax.inject.Provider;

import screen.Header;

public final class ConfiguredProvider implements Provider {

    public final FreecellModule module;
    public final Provider<Header.Config> provider;

    public ConfiguredProvider(
            FreecellModule module,
            Provider<Header.Config> provider
    ) {
        super();
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        FreecellModule module = this.module;
        // The wrapped provider is called before either check, so it runs even when the module is
        // null.
        Header.Config config = provider.get();
        Objects.requireNonNull(module);
        // A null configuration throws NullPointerException with this message instead of being
        // returned.
        Objects.requireNonNull(config, "Cannot return null from a non-@Nullable @Provides method");
        return config;
    }
}
