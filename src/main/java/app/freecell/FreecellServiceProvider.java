/*
 * Passes through the object made by the delegate provider, cast to the type picked by index: 0 the
 * magical moves source, 1 the game, 2 the move support, 3 the level thresholds, any other index a
 * screen. Each call gets from the delegate first, then checks that a module was supplied and that
 * the result is non-null, throwing NullPointerException otherwise. A delegate that yields the
 * wrong type for the index fails with ClassCastException at the cast.
 */
package app.freecell;

import javax.inject.Provider;
import core.Screen;

import java.util.Objects;

public final class FreecellServiceProvider implements Provider {
  public final FreecellModule module;
  public final Provider delegate;

  public final int index;

  public FreecellServiceProvider(FreecellModule module, Provider delegate, int index) {
    this.index = index;
    this.module = module;
    this.delegate = delegate;
  }

  @Override
  public Object get() {
    switch (index) {
      case 0:
        {
          // The delegate runs before the module check, so its work happens even when the module is
          // missing.
          MagicalMovesSource moveSource = (MagicalMovesSource) delegate.get();
          Objects.requireNonNull(module);
          Objects.requireNonNull(moveSource, "Cannot return null from a non-@Nullable @Provides method");
          return moveSource;
        }
      case 1:
        {
          FreecellGame game = (FreecellGame) delegate.get();
          Objects.requireNonNull(module);
          Objects.requireNonNull(game, "Cannot return null from a non-@Nullable @Provides method");
          return game;
        }
      case 2:
        {
          FreecellMoveSupport moveSupport = (FreecellMoveSupport) delegate.get();
          Objects.requireNonNull(module);
          Objects.requireNonNull(moveSupport, "Cannot return null from a non-@Nullable @Provides method");
          return moveSupport;
        }
      case 3:
        {
          LevelThresholds thresholds = (LevelThresholds) delegate.get();
          Objects.requireNonNull(module);
          Objects.requireNonNull(thresholds, "Cannot return null from a non-@Nullable @Provides method");
          return thresholds;
        }
      default:
        {
          Screen screen = (Screen) delegate.get();
          Objects.requireNonNull(module);
          Objects.requireNonNull(screen, "Cannot return null from a non-@Nullable @Provides method");
          return screen;
        }
    }
  }
}
