/*
 * Provider adapter whose get() asks the wrapped provider for a dependency, casts it according to
 * kind and wraps it in a new object. The wrappers are NotificationHelper, LoggingSetup,
 * ConfigWrapper, MoveExecutor and ActivityWrapper. The wrapper is never cached, so every call
 * builds a new one.
 */
package app.launcher;

import android.app.Activity;

import app.activity.ActivityWrapper;
import app.deferred.ConfigHolder;
import app.config.ConfigWrapper;
import app.diagnostics.LoggingSetup;
import app.game2.MoveContext;
import app.game2.MoveExecutor;
import app.logging.LoggerFactory;
import javax.inject.Provider;

public final class ProviderFactory implements Provider {
  public final int kind;
  public final Provider provider;

  public ProviderFactory(Provider provider, int kind) {
    this.kind = kind;
    this.provider = provider;
  }

  @Override
  public Object get() {
    // Kind must match what the wrapped provider supplies, or a ClassCastException is thrown. Kind
    // 4 and any unlisted value build an ActivityWrapper.
    switch (kind) {
      case 0:
        Activity activity = (Activity) this.provider.get();
        return new NotificationHelper(activity);
      case 1:
        LoggerFactory logger = (LoggerFactory) this.provider.get();
        return new LoggingSetup(logger);
      case 2:
        ConfigHolder config = (ConfigHolder) this.provider.get();
        return new ConfigWrapper(config);
      case 3:
        MoveContext mc = (MoveContext) this.provider.get();
        return new MoveExecutor<>(mc);
      default:
        Activity act = (Activity) this.provider.get();
        return new ActivityWrapper(act);
    }
  }
}
