/*
 * Passes through the delegate's result after casting it to the type chosen by index and checking
 * it. On each call the delegate runs first; then a missing module or a null result throws
 * NullPointerException, and a result of the wrong type throws ClassCastException at the cast.
 * Nothing is cached here, so repeated calls return whatever the delegate yields each time.
 */
package app.freecell;

import javax.inject.Provider;
import com.rensalix.serializable.settings.DefaultAIDifficultyRenderingConfigurator;
import app.game.NullProgressIndicator;

import java.util.Objects;

/**
 * Serves six bindings chosen by index: 0 the difficulty rendering configurator, 1 the drag
 * controller, 2 the game store, 3 the board, 4 the game, and any other value the progress
 * indicator.
 */
public final class FreecellSettingsProvider implements Provider {
  public final FreecellModule module;
  public final Provider delegate;

  /**
   * Fixed at construction; it decides which cast and check get applies.
   */
  public final int index;

  public FreecellSettingsProvider(FreecellModule module, Provider delegate, int index) {
    this.index = index;
    this.module = module;
    this.delegate = delegate;
  }

  @Override
  public Object get() {
    switch (index) {
      case 0:
        {
          // The cast runs before the checks, so a wrong-typed object fails with ClassCastException
          // even when module is null.
          DefaultAIDifficultyRenderingConfigurator configurator =
              (DefaultAIDifficultyRenderingConfigurator) delegate.get();
          Objects.requireNonNull(module);
          Objects.requireNonNull(configurator, "Cannot return null from a non-@Nullable @Provides method");
          return configurator;
        }
      case 1:
        {
          FreecellDragController dragController = (FreecellDragController) delegate.get();
          Objects.requireNonNull(module);
          Objects.requireNonNull(dragController, "Cannot return null from a non-@Nullable @Provides method");
          return dragController;
        }
      case 2:
        {
          FreecellGameStore gameStore = (FreecellGameStore) delegate.get();
          Objects.requireNonNull(module);
          Objects.requireNonNull(gameStore, "Cannot return null from a non-@Nullable @Provides method");
          return gameStore;
        }
      case 3:
        {
          FreecellBoard board = (FreecellBoard) delegate.get();
          Objects.requireNonNull(module);
          Objects.requireNonNull(board, "Cannot return null from a non-@Nullable @Provides method");
          return board;
        }
      case 4:
        {
          FreecellGame game = (FreecellGame) delegate.get();
          Objects.requireNonNull(module);
          Objects.requireNonNull(game, "Cannot return null from a non-@Nullable @Provides method");
          return game;
        }
      default:
        {
          // Every index outside 0 to 4, negative ones included, lands here.
          NullProgressIndicator progressIndicator = (NullProgressIndicator) delegate.get();
          Objects.requireNonNull(module);
          Objects.requireNonNull(progressIndicator, "Cannot return null from a non-@Nullable @Provides method");
          return progressIndicator;
        }
    }
  }
}
