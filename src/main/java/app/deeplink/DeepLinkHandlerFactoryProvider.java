/*
 * Provider that, on each get(), asks the inner provider for a dependencies object and wraps it in
 * a new DeepLinkHandlerFactoryImpl. Its get() returns Object because the raw Provider type is
 * implemented.
 */
package app.deeplink;

import javax.inject.Provider;

public final class DeepLinkHandlerFactoryProvider implements Provider {
    public final Provider<DeepLinkRouter.DeepLinkDependencies> dependenciesProvider;

    public DeepLinkHandlerFactoryProvider(
            Provider<DeepLinkRouter.DeepLinkDependencies> dependenciesProvider) {
        this.dependenciesProvider = dependenciesProvider;
    }

    @Override
    public Object get() {
        return new DeepLinkHandlerFactoryImpl(dependenciesProvider.get());
    }
}
