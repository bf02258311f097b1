/*
 * Returns one of four values by switchId: the shared FileHelper.DEFAULT, a new empty
 * ObservableValue, the NoPanelFactory singleton or a new ModuleHolder. The module field is cast to
 * the type each case needs, so it has to match the switchId it was built with.
 */
package app.factory;

import app.files.FileHelper;
import ka.BaseModule;
import app.modules.CurrentValueModule;
import ka.ModuleHolder;
import ka.AndroidAppModule;
import ka.NoPanelFactory;
import app.observable.ObservableValue;

import java.util.Objects;
import javax.inject.Provider;

public final class BillingFactory implements Provider {
  public final Object module;
  public final int switchId;

  public BillingFactory(Object module, int switchId) {
    this.switchId = switchId;
    this.module = module;
  }

  @Override
  public Object get() {
    switch(switchId) {
      case 0: {
        Objects.requireNonNull((ApplicationModule) module);
        return FileHelper.DEFAULT;
      }
      case 1: {
        Objects.requireNonNull((BaseModule) module);
        return new ObservableValue<>();
      }
      case 2: {
        Objects.requireNonNull((CurrentValueModule) module);
        return NoPanelFactory.INSTANCE;
      }
      default: {
        // The module must be an AndroidAppModule, and it becomes the holder's content.
        AndroidAppModule subclass = (AndroidAppModule) module;
        Objects.requireNonNull(subclass);
        return new ModuleHolder(subclass);
      }
    }
  }
}
