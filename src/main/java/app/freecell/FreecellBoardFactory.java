/*
 * Builds a new FreecellBoard on each get call, pulling each dependency from its provider at that
 * moment.
 */
package app.freecell;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import cards.Card;
import app.cards.ImageNames;
import app.logging.LoggerFactory;
import app.observable.ObservableValue;
import game.board.BoardBase;
import game.board.TileScaler;
import game.event.EventBus;
import game.event.GameEvent;

public final class FreecellBoardFactory implements javax.inject.Provider {
    public final javax.inject.Provider<LoggerFactory> contextProvider;
    public final javax.inject.Provider<AssetManager> assetsProvider;
    public final javax.inject.Provider<ObservableValue<BoardBase<Card, Cell, Dimension>>> layoutProvider;
    public final javax.inject.Provider<EventBus<GameEvent>> eventBusProvider;
    public final javax.inject.Provider<GameTable> gameStateProvider;
    /**
     * Despite its name, this provider supplies the TileScaler that sets the marker scale.
     */
    public final javax.inject.Provider<TileScaler<Card>> stageProvider;
    public final javax.inject.Provider<ImageNames> imageProvider;

    public FreecellBoardFactory(
            javax.inject.Provider<LoggerFactory> contextProvider,
            javax.inject.Provider<AssetManager> assetsProvider,
            javax.inject.Provider<ObservableValue<BoardBase<Card, Cell, Dimension>>> layoutProvider,
            javax.inject.Provider<EventBus<GameEvent>> eventBusProvider,
            javax.inject.Provider<GameTable> gameStateProvider,
            javax.inject.Provider<TileScaler<Card>> stageProvider,
            javax.inject.Provider<ImageNames> imageProvider) {
        this.contextProvider = contextProvider;
        this.assetsProvider = assetsProvider;
        this.layoutProvider = layoutProvider;
        this.eventBusProvider = eventBusProvider;
        this.gameStateProvider = gameStateProvider;
        this.stageProvider = stageProvider;
        this.imageProvider = imageProvider;
    }

    @Override
    public Object get() {
        // Values are fetched in the board constructor's parameter order, so each call can observe
        // fresh provider results and returns a distinct board.
        return new FreecellBoard(contextProvider.get(),
                assetsProvider.get(),
                layoutProvider.get(),
                eventBusProvider.get(),
                gameStateProvider.get(),
                stageProvider.get(),
                imageProvider.get());
    }
}
