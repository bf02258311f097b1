/*
 * Produces a FreecellFactory from the same nine providers it was built with. The constructor
 * stores them without null checks; the checks run in FreecellFactory's constructor on each get
 * call, so a null provider surfaces only then, as a NullPointerException naming its argument
 * index. Each get returns a new factory, and the providers are forwarded rather than called, so no
 * dependency is created here.
 */
package app.freecell;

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

public final class FreecellFactoryProvider implements Provider {
  public final Provider<LoggerFactory> stateProvider;
  public final Provider<AssetManager> assetManagerProvider;
  public final Provider<UiFactory> resourceProvider;
  public final Provider<GameTable> gameProvider;
  public final Provider<MoveApplier<Card, FreecellPieceMove>> moveSourceProvider;
  public final Provider<ObservableValue<GameController>> taskProvider;
  public final Provider<EventBus<GameEvent>> eventBusProvider;
  public final Provider<ActiveGameHolder> boardProvider;
  public final Provider<FreecellGameComponent> componentProvider;

  public FreecellFactoryProvider(
      Provider<LoggerFactory> stateProvider,
      Provider<AssetManager> assetManagerProvider,
      Provider<UiFactory> resourceProvider,
      Provider<GameTable> gameProvider,
      Provider<MoveApplier<Card, FreecellPieceMove>> moveSourceProvider,
      Provider<ObservableValue<GameController>> taskProvider,
      Provider<EventBus<GameEvent>> eventBusProvider,
      Provider<ActiveGameHolder> boardProvider,
      Provider<FreecellGameComponent> componentProvider) {
    this.stateProvider = stateProvider;
    this.assetManagerProvider = assetManagerProvider;
    this.resourceProvider = resourceProvider;
    this.gameProvider = gameProvider;
    this.moveSourceProvider = moveSourceProvider;
    this.taskProvider = taskProvider;
    this.eventBusProvider = eventBusProvider;
    this.boardProvider = boardProvider;
    this.componentProvider = componentProvider;
  }

  @Override
  public Object get() {
    // Argument order must match FreecellFactory's constructor, since the index in its error
    // messages follows this order.
    return new FreecellFactory(
        stateProvider,
        assetManagerProvider,
        resourceProvider,
        gameProvider,
        moveSourceProvider,
        taskProvider,
        eventBusProvider,
        boardProvider,
        componentProvider);
  }
}
