/*
 * Routes a value from one wrapped provider to the caller by switchId, with the module cast to
 * ApplicationModule, CameraBasedLayoutModule, BaseModule or Placeholder according to the case.
 * Cases 0 and 2 and the default null-check and pass through a PreferencesFlagStore, a
 * TimedGameSession or a CoinWallet. Case 1 is the only one that changes state.
 */
package app.factory;

import app.layout.CameraBasedLayoutModule;
import app.logging.LogLevel;
import app.logging.LoggerFactory;
import ka.BaseModule;
import app.session.TimedGameSession;
import app.storage.PreferencesFlagStore;
import app.ui3.CoinWallet;
import app.ui3.Placeholder;

import java.util.Objects;
import javax.inject.Provider;

public final class ConfigFactory implements Provider {
  public final Object module;
  public final Provider provider;
  public final int switchId;

  public ConfigFactory(Object module, Provider provider, int switchId) {
    this.switchId = switchId;
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    switch(switchId) {
      case 0: {
        ApplicationModule module = (ApplicationModule) this.module;
        PreferencesFlagStore store = (PreferencesFlagStore) provider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(store, "Cannot return null from a non-@Nullable @Provides method");
        return store;
      }
      case 1: {
        CameraBasedLayoutModule module = (CameraBasedLayoutModule) this.module;
        LoggerFactory remoteLogger = (LoggerFactory) provider.get();
        Objects.requireNonNull(module);
        // The level is written onto the provided object on every get(). If the provider returns a
        // shared LoggerFactory, any other level set on it is reset to WARN here. A null logger
        // fails on this line, without the fixed message.
        remoteLogger.level = LogLevel.WARN;
        return remoteLogger;
      }
      case 2: {
        BaseModule module = (BaseModule) this.module;
        TimedGameSession session = (TimedGameSession) provider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(session, "Cannot return null from a non-@Nullable @Provides method");
        return session;
      }
      default: {
        Placeholder module = (Placeholder) this.module;
        CoinWallet coinWallet = (CoinWallet) provider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(coinWallet, "Cannot return null from a non-@Nullable @Provides method");
        return coinWallet;
      }
    }
  }
}
