/*
 * With switchId 0, returns the StartMatchAction from the wrapped provider after checking an
 * ApplicationModule; with any other id, it returns a LayoutHelper after checking a
 * CameraBasedLayoutModule. Nothing is built here. Each call reads the wrapped provider once and
 * throws NullPointerException with a fixed message if the provider yields null. A module of the
 * wrong type for the chosen case fails with ClassCastException.
 */
package app.factory;

import app.camera.LayoutHelper;
import app.layout.CameraBasedLayoutModule;
import app.match.StartMatchAction;

import java.util.Objects;
import javax.inject.Provider;

public final class DataBindingFactory implements Provider {
  public final Object module;
  public final Provider provider;
  public final int switchId;

  public DataBindingFactory(Object module, Provider provider, int switchId) {
    this.switchId = switchId;
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Object get() {
    switch(switchId) {
      case 0: {
        ApplicationModule module = (ApplicationModule) this.module;
        StartMatchAction startMatchAction = (StartMatchAction) provider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(startMatchAction, "Cannot return null from a non-@Nullable @Provides method");
        return startMatchAction;
      }
      default: {
        CameraBasedLayoutModule module = (CameraBasedLayoutModule) this.module;
        LayoutHelper layoutHelper = (LayoutHelper) provider.get();
        Objects.requireNonNull(module);
        Objects.requireNonNull(layoutHelper, "Cannot return null from a non-@Nullable @Provides method");
        return layoutHelper;
      }
    }
  }
}
