/*
 * Hands out values chosen by switchId, with the module field cast to a different type in each
 * case. A module that does not match its switchId therefore fails with ClassCastException at get()
 * time. Case 0 reads the activity field of a PurchaseContext, and case 1 builds an AdUnitConfig.
 * Any other id returns the ZeroDifficultyRating singleton.
 */
package app.factory;

import android.app.Activity;

import app.ads.AdUnitConfig;
import app.advertising.AdsModule;
import ka.BaseModule;
import ka.ZeroDifficultyRating;
import app.modules.MatchModule;
import ka.AndroidAppModule;
import app.observable.ObservableValue;

import java.util.Objects;
import javax.inject.Provider;

public final class AdUnitFactory implements Provider {
  public final Object module;
  public final int switchId;

  public AdUnitFactory(Object module, int switchId) {
    this.switchId = switchId;
    this.module = module;
  }

  /**
   * Reached only for ids 2 and 3. Id 2 expects a BaseModule; id 3 falls to the default and expects
   * a MatchModule. Both return a new empty ObservableValue.
   */
  public ObservableValue createAdHelper() {
    switch(switchId) {
      case 2: {
        Objects.requireNonNull((BaseModule) module);
        return new ObservableValue<>();
      }
      default: {
        Objects.requireNonNull((MatchModule) module);
        return new ObservableValue<>();
      }
    }
  }

  @Override
  public Object get() {
    switch(switchId) {
      case 0: {
        Activity activity = ((PurchaseContext) module).activity;
        Objects.requireNonNull(activity, "Cannot return null from a non-@Nullable @Provides method");
        return activity;
      }
      case 1: {
        Objects.requireNonNull((AdsModule) module);
        return new AdUnitConfig("YOUR_AD_UNIT_ID_1",
            "YOUR_AD_UNIT_ID_2", 4);
      }
      case 2:
        return createAdHelper();
      case 3:
        return createAdHelper();
      default: {
        Objects.requireNonNull((AndroidAppModule) module);
        return ZeroDifficultyRating.INSTANCE;
      }
    }
  }
}
