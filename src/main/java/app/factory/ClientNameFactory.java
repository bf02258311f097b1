/*
 * Chooses by switchId among a constant name string, a new empty ObservableValue, a
 * PreferredNameChangeHandler built on the module and a PackageChecker. In the default case the
 * module field holds a Provider of the Activity, which is read on every call, and is not a module.
 */
package app.factory;

import android.app.Activity;

import items.ItemFactory;
import app.modules.MatchModule;
import app.names.PreferredNameChangeHandler;
import app.observable.ObservableValue;
import app.ui.PackageChecker;

import java.util.Objects;
import javax.inject.Provider;

public final class ClientNameFactory implements Provider {
  public final Object module;
  public final int switchId;

  public ClientNameFactory(Object module, int switchId) {
    this.switchId = switchId;
    this.module = module;
  }

  @Override
  public Object get() {
    switch(switchId) {
      case 0: {
        Objects.requireNonNull((PurchaseContext) this.module);
        return "Example VM";
      }
      case 1: {
        Objects.requireNonNull((MatchModule) this.module);
        return new ObservableValue<>();
      }
      case 2: {
        ItemFactory itemFactory = (ItemFactory) this.module;
        Objects.requireNonNull(itemFactory);
        return new PreferredNameChangeHandler(itemFactory);
      }
      default: {
        Activity activity = (Activity) ((Provider) this.module).get();
        // A new PackageChecker is made on every call, around whatever Activity the provider
        // returns at that moment.
        return new PackageChecker(activity);
      }
    }
  }
}
