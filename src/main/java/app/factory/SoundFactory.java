/*
 * With switchId 0, returns an EmptyStringProvider from the wrapped provider; with any other id, a
 * NonPausableTimer. Each get() null-checks the PurchaseContext and then the product, and throws
 * NullPointerException with a fixed message for a null product.
 */
package app.factory;

import app.timing.NonPausableTimer;

import java.util.Objects;
import javax.inject.Provider;

public final class SoundFactory implements Provider {
  public final PurchaseContext component;
  public final Provider provider;
  public final int switchId;

  public SoundFactory(PurchaseContext component, Provider provider, int switchId) {
    this.switchId = switchId;
    this.component = component;
    this.provider = provider;
  }

  @Override
  public Object get() {
    switch(switchId) {
      case 0: {
        PurchaseContext component = this.component;
        // The cast is to the concrete EmptyStringProvider class, so a provider that returns any
        // other TextProvider fails here.
        EmptyStringProvider stringProvider = (EmptyStringProvider) provider.get();
        Objects.requireNonNull(component);
        Objects.requireNonNull(stringProvider, "Cannot return null from a non-@Nullable @Provides method");
        return stringProvider;
      }
      default: {
        PurchaseContext component = this.component;
        NonPausableTimer timer = (NonPausableTimer) provider.get();
        Objects.requireNonNull(component);
        Objects.requireNonNull(timer, "Cannot return null from a non-@Nullable @Provides method");
        return timer;
      }
    }
  }
}
