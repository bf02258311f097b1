/*
 * Passes the single wrapped provider's value through, typed by switchId: GameDataResolver for 0,
 * ActivityExecutor for 1, ActivityResultListener for 2 and CurrentBoardSize for any other id.
 * Nothing is built here. Each get() casts the product, null-checks the PurchaseContext, then
 * rejects a null product with a fixed message. The cast comes first, so a product of the wrong
 * type throws ClassCastException even when the component is null.
 */
package app.factory;

import app.core.CurrentBoardSize;
import app.platform.ActivityResultListener;
import app.platform.GameDataResolver;

import java.util.Objects;
import javax.inject.Provider;

public final class ResourceProviderFactory implements Provider {
  public final PurchaseContext component;
  public final Provider provider;
  public final int switchId;

  public ResourceProviderFactory(PurchaseContext component, Provider provider, int switchId) {
    this.switchId = switchId;
    this.component = component;
    this.provider = provider;
  }

  @Override
  public Object get() {
    switch(switchId) {
      case 0: {
        PurchaseContext component = this.component;
        GameDataResolver resolver = (GameDataResolver) provider.get();
        // provider.get() has already run before this check, so its effects happen even when the
        // component is null.
        Objects.requireNonNull(component);
        Objects.requireNonNull(resolver, "Cannot return null from a non-@Nullable @Provides method");
        return resolver;
      }
      case 1: {
        PurchaseContext component = this.component;
        ActivityExecutor executor = (ActivityExecutor) provider.get();
        Objects.requireNonNull(component);
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        return executor;
      }
      case 2: {
        PurchaseContext component = this.component;
        ActivityResultListener listener = (ActivityResultListener) provider.get();
        Objects.requireNonNull(component);
        Objects.requireNonNull(listener, "Cannot return null from a non-@Nullable @Provides method");
        return listener;
      }
      default: {
        PurchaseContext component = this.component;
        CurrentBoardSize boardSize = (CurrentBoardSize) provider.get();
        Objects.requireNonNull(component);
        Objects.requireNonNull(boardSize, "Cannot return null from a non-@Nullable @Provides method");
        return boardSize;
      }
    }
  }
}
