/*
 * Provider that returns a new NoOpUriHandler on each get(). InstanceHolder creates its single
 * shared provider when that holder class is first used.
 */
package app.deeplink;

import javax.inject.Provider;

public final class NoOpUriHandlerProvider implements Provider {
    // Shared provider instance
    public static final class InstanceHolder {
        public static final NoOpUriHandlerProvider INSTANCE = new NoOpUriHandlerProvider();
    }

    @Override
    public Object get() {
        return new NoOpUriHandler();
    }
}
