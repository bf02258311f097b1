/*
 * A single Provider whose id picks what each get() builds from the two delegates, creating a new
 * object on every call.
 */
package app.ui2;

import com.badlogic.gdx.assets.AssetManager;

import app.ui3.ScreenServices;
import components.ComponentFactory;
import app.persistence.FlagStore;
import game.event.EventBus;
import javax.inject.Provider;
import app.logging.LoggerFactory;

public final class SwitchingProvider implements Provider {
  public final Provider delegate;
  public final Provider delegate2;
  public final int id;

  public SwitchingProvider(Provider delegate, Provider delegate2, int id) {
    this.id = id;
    this.delegate = delegate;
    this.delegate2 = delegate2;
  }

  @Override
  public Object get() {
    switch (id) {
      case 0: {
        // Id 0 passes the providers themselves, unresolved; other ids resolve and cast both
        // delegates, so they must come in this order and type.
        return new BoardFrameFactory(delegate, delegate2);
      }
      case 1: {
        return new ScreenServices((EventBus) delegate.get(), (FlagStore) delegate2.get());
      }
      default: {
        return new ComponentFactory((LoggerFactory) delegate.get(), (AssetManager) delegate2.get());
      }
    }
  }
}
