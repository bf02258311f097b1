/*
 * Builds the FreecellHud for the board screen: createContainer reads nine values from the
 * providers of one FreecellFactory, checks each one through FreecellFactory.requireNonNull, and
 * passes them in a fixed order to the FreecellHud constructor. The providers are read again on
 * every call, so each container gets whatever they return at that moment. The size argument is
 * never read.
 */
package app.freecell;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.serializable.freecell.FreecellPieceMove;

import java.util.Objects;

import app.logging.LoggerFactory;
import app.observable.ObservableValue;
import game.event.EventBus;
import game.event.GameEvent;
import app.game.GameController;
import app.session.ActiveGameHolder;
import app.session.MoveApplier;
import geometry.BoardSize;
import cards.Card;
import app.ui.UiFactory;
import game.board.BoardContainer;
import game.board.BoardContainerFactory;

/**
 * Builds a new board container from the factory's providers on each call.
 */
public final class FreecellHudFactory implements BoardContainerFactory {

    /**
     * The FreecellFactory that owns every provider; the constructor stores it unchecked, so a null
     * one fails at the start of createContainer before any provider is read.
     */
    public final FreecellFactory factory;

    @Override
    public final BoardContainer createContainer(BoardSize size) {
        // Read into a local once, so all nine providers below come from the same FreecellFactory
        // object.
        FreecellFactory factory = this.factory;
        Objects.requireNonNull(factory);
        // Each dependency is fetched and null-checked in turn. The second argument tags the check
        // with its position 1..9.
        LoggerFactory loggerFactory = factory.stateProvider.get();
        FreecellFactory.requireNonNull(loggerFactory, 1);
        AssetManager assetManager = factory.assetManagerProvider.get();
        FreecellFactory.requireNonNull(assetManager, 2);
        UiFactory uiFactory = factory.resourceProvider.get();
        FreecellFactory.requireNonNull(uiFactory, 3);
        GameTable table = factory.gameProvider.get();
        FreecellFactory.requireNonNull(table, 4);
        MoveApplier<Card, FreecellPieceMove> moveApplier = factory.moveSourceProvider.get();
        FreecellFactory.requireNonNull(moveApplier, 5);
        ObservableValue<GameController> gameController = factory.taskProvider.get();
        FreecellFactory.requireNonNull(gameController, 6);
        EventBus<GameEvent> eventBus = factory.eventBusProvider.get();
        FreecellFactory.requireNonNull(eventBus, 7);
        ActiveGameHolder activeGame = factory.boardProvider.get();
        FreecellFactory.requireNonNull(activeGame, 8);
        FreecellGameComponent component = factory.componentProvider.get();
        FreecellFactory.requireNonNull(component, 9);
        // All nine values are resolved and checked before construction, so a null stops the call
        // before any container is built.
        return new FreecellHud(
                loggerFactory,
                assetManager,
                uiFactory,
                table,
                moveApplier,
                gameController,
                eventBus,
                activeGame,
                component);
    }

    public FreecellHudFactory(FreecellFactory factory) {
        this.factory = factory;
    }
}
