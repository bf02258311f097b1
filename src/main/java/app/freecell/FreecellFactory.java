/*
 * Holds nine providers for logging, assets, UI, the game table, move application, the controller
 * value, the event bus, the active game holder and the game component. Each is checked at
 * construction, and a null one stops construction with a NullPointerException whose message
 * carries its 1-based argument position, so the failing dependency can be told apart. The
 * constructor stores the providers without calling them.
 */
package app.freecell;

import text.MessageFormatter;
import javax.inject.Provider;
import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.serializable.freecell.FreecellPieceMove;
import cards.Card;
import app.observable.ObservableValue;
import app.logging.LoggerFactory;
import game.event.EventBus;
import game.event.GameEvent;
import app.ui.UiFactory;
import app.game.GameController;
import app.session.ActiveGameHolder;
import app.session.MoveApplier;

public final class FreecellFactory {
  public final Provider<LoggerFactory> stateProvider;
  public final Provider<AssetManager> assetManagerProvider;
  public final Provider<UiFactory> resourceProvider;
  public final Provider<GameTable> gameProvider;
  public final Provider<MoveApplier<Card, FreecellPieceMove>> moveSourceProvider;
  public final Provider<ObservableValue<GameController>> taskProvider;
  public final Provider<EventBus<GameEvent>> eventBusProvider;
  public final Provider<ActiveGameHolder> boardProvider;
  public final Provider<FreecellGameComponent> componentProvider;

  public FreecellFactory(
      Provider<LoggerFactory> stateProvider,
      Provider<AssetManager> assetManagerProvider,
      Provider<UiFactory> resourceProvider,
      Provider<GameTable> gameProvider,
      Provider<MoveApplier<Card, FreecellPieceMove>> moveSourceProvider,
      Provider<ObservableValue<GameController>> taskProvider,
      Provider<EventBus<GameEvent>> eventBusProvider,
      Provider<ActiveGameHolder> boardProvider,
      Provider<FreecellGameComponent> componentProvider) {
    this.stateProvider = requireNonNull(stateProvider, 1);
    this.assetManagerProvider = requireNonNull(assetManagerProvider, 2);
    this.resourceProvider = requireNonNull(resourceProvider, 3);
    this.gameProvider = requireNonNull(gameProvider, 4);
    this.moveSourceProvider = requireNonNull(moveSourceProvider, 5);
    this.taskProvider = requireNonNull(taskProvider, 6);
    this.eventBusProvider = requireNonNull(eventBusProvider, 7);
    this.boardProvider = requireNonNull(boardProvider, 8);
    this.componentProvider = requireNonNull(componentProvider, 9);
  }

  /**
   * Returns its argument unchanged when non-null; e.g. a null gameProvider throws with index 4
   * passed to the message formatter.
   */
  public static <T> T requireNonNull(T arg, int index) {
    if (arg == null) {
      throw new NullPointerException(
          MessageFormatter.formatWithNumber("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ", index));
    }
    return arg;
  }
}
