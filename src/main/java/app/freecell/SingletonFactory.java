/*
 * Returns the PileMetrics from the wrapped provider unchanged; a null value throws
 * NullPointerException with a message.
 */
package app.freecell;

import java.util.Objects;

/**
 * Factory that simply returns its argument.
 */
public final class SingletonFactory implements javax.inject.Provider {
    public final FreecellModule module;
    public final javax.inject.Provider<PileMetrics> provider;

    public SingletonFactory(FreecellModule module, javax.inject.Provider<PileMetrics> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        FreecellModule module = this.module;
        PileMetrics params = provider.get();
        Objects.requireNonNull(module);
        // The module is only checked for null and takes no part in the result.
        Objects.requireNonNull(params, "Cannot return null from a non-@Nullable @Provides method");
        return params;
    }
}
