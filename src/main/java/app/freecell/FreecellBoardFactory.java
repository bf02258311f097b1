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

/**
 * Each get() creates a new FreecellBoard. Because that constructor registers a listener on the
 * event bus and on the piles observable, every call adds another pair of registrations.
 */
public final class FreecellBoardFactory implements ad.a_2 {
    public final ad.a_2<LoggerFactory> contextProvider;
    public final ad.a_2<AssetManager> assetsProvider;
    public final javax.inject.Provider<ObservableValue<BoardBase<Card, Cell, Dimension>>> layoutProvider;
    public final ad.a_2<EventBus<GameEvent>> eventBusProvider;
    public final ad.a_2<GameTable> gameStateProvider;
    public final ad.a_2<TileScaler<Card>> stageProvider;
    public final ad.a_2<ImageNames> imageProvider;

    public FreecellBoardFactory(
            ad.a_2<LoggerFactory> contextProvider,
            ad.a_2<AssetManager> assetsProvider,
            javax.inject.Provider<ObservableValue<BoardBase<Card, Cell, Dimension>>> layoutProvider,
            ad.a_2<EventBus<GameEvent>> eventBusProvider,
            ad.a_2<GameTable> gameStateProvider,
            ad.a_2<TileScaler<Card>> stageProvider,
            ad.a_2<ImageNames> imageProvider) {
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
        // Providers are queried once each, in the order of the FreecellBoard constructor
        // parameters. Since all seven types differ, a swapped argument fails to compile.
        return new FreecellBoard(contextProvider.get(),
                assetsProvider.get(),
                layoutProvider.get(),
                eventBusProvider.get(),
                gameStateProvider.get(),
                stageProvider.get(),
                imageProvider.get());
    }
}
