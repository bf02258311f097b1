/*
 * With switchId 0, returns the PreferencesIntStore from the wrapped provider after checking an
 * ApplicationModule. With any other id, it treats the wrapped value as a DeepLinkHandlerFactory
 * and returns what create() gives. Both paths reject a null product with the same message.
 */
package app.factory;

import app.deeplink.DeepLinkHandler;
import app.deeplink.DeepLinkHandlerFactory;
import app.modules.MatchModule;
import app.storage.PreferencesIntStore;

import java.util.Objects;
import javax.inject.Provider;

public final class AnalyticsFactory implements Provider {
  public final Object module;
  public final Provider provider;
  public final int switchId;

  public AnalyticsFactory(Object module, Provider provider, int switchId) {
    this.switchId = switchId;
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    switch(switchId) {
      case 0: {
        ApplicationModule module = (ApplicationModule) this.module;
        PreferencesIntStore store = (PreferencesIntStore) provider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(store, "Cannot return null from a non-@Nullable @Provides method");
        return store;
      }
      default: {
        MatchModule module = (MatchModule) this.module;
        DeepLinkHandlerFactory handlerFactory = (DeepLinkHandlerFactory) provider.get();
        Objects.requireNonNull(module);
        // If the wrapped provider returned null, this call throws NullPointerException before the
        // check below, and without its message. Otherwise the result of create() is returned after
        // that null check.
        DeepLinkHandler handler = handlerFactory.create();
        Objects.requireNonNull(handler, "Cannot return null from a non-@Nullable @Provides method");
        return handler;
      }
    }
  }
}
