/*
 * Selects among five objects taken from one wrapped provider, by the switchId fixed at
 * construction, and null-checks the PurchaseContext on each get(). Cases 0, 1 and 3 and the
 * default pass the provider's value through unchanged. When that value is null, they throw
 * NullPointerException with a fixed message. Case 2 is the only one that builds something: it
 * wraps the PreferencesLongStore in a CallbackTask with 9 and puts that in a new
 * PrimaryStoreHolder.
 */
package app.factory;

import app.gameflow.GameFinishHandler;
import platform.AdsController;
import app.save.Saveable;
import app.scheduling.CallbackTask;
import app.scores.PreferencesLongStore;
import app.scores.PrimaryStoreHolder;
import app.ui.PackageChecker;

import java.util.Objects;
import javax.inject.Provider;

public final class AdProviderFactory implements Provider {
  public final PurchaseContext component;
  public final Provider provider;
  public final int switchId;

  public AdProviderFactory(PurchaseContext component, Provider provider, int switchId) {
    this.switchId = switchId;
    this.component = component;
    this.provider = provider;
  }

  @Override
  public Object get() {
    switch(switchId) {
      case 0: {
        PurchaseContext component = this.component;
        PackageChecker packageChecker = (PackageChecker) provider.get();
        Objects.requireNonNull(component);
        Objects.requireNonNull(packageChecker, "Cannot return null from a non-@Nullable @Provides method");
        return packageChecker;
      }
      case 1: {
        PurchaseContext component = this.component;
        GameFinishHandler finishHandler = (GameFinishHandler) provider.get();
        Objects.requireNonNull(component);
        Objects.requireNonNull(finishHandler, "Cannot return null from a non-@Nullable @Provides method");
        return finishHandler;
      }
      case 2: {
        PurchaseContext component = this.component;
        PreferencesLongStore store = (PreferencesLongStore) provider.get();
        Objects.requireNonNull(component);
        // Two objects are allocated on every call, so code that needs one shared holder must cache
        // the result. The store is wrapped as returned, without the null check the other cases
        // make.
        return new PrimaryStoreHolder(new CallbackTask(store, 9));
      }
      case 3: {
        PurchaseContext component = this.component;
        Saveable saveable = (Saveable) provider.get();
        Objects.requireNonNull(component);
        Objects.requireNonNull(saveable, "Cannot return null from a non-@Nullable @Provides method");
        return saveable;
      }
      default: {
        PurchaseContext component = this.component;
        AdsController adsController = (AdsController) provider.get();
        Objects.requireNonNull(component);
        Objects.requireNonNull(adsController, "Cannot return null from a non-@Nullable @Provides method");
        return adsController;
      }
    }
  }
}
