/*
 * Builds BoardGameApp instances for javax.inject-style injection. The constructor only stores one
 * Provider per dependency, and nothing is resolved until get. get calls every provider once and
 * passes the results positionally to BoardGameApp's constructor. Each get creates a new app, so
 * whether two apps share collaborators depends on the scopes of the supplied providers.
 */
package app.game3;

import app.catalog.GameMode;

import app.game.GameController;

import app.deeplink.GameSession;

import app.game.GameContext;

import javax.inject.Provider;

import app.logging.LoggerFactory;

import app.match.MatchEvent;

import app.observable.ObservableValue;

import piece.Piece;

import app.platform.AppIndexer;
import app.platform.DeviceInfo;
import app.platform.IndexSource;

import app.render.FrameTicker;

import app.platform.Settings;


import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import game.event.EventBus;
import game.event.EventHandler;
import game.event.GameEvent;
import game.event.Marker;

import java.util.Locale;
import java.util.Set;

/**
 * Implements the raw Provider type, so get returns Object and callers must cast the result to the
 * parameterized BoardGameApp.
 */
public final class BoardGameAppProvider<
        TYPE extends Piece, COORD extends Coordinate, DIM extends DimensionType<COORD>,
        MOVE extends PieceMove>
        implements Provider {
    /**
     * There is one field for each BoardGameApp constructor argument; each holds a deferred source
     * of that argument, not the value itself.
     */
    public final Provider<GameContext<TYPE, COORD, DIM, MOVE>> gameContextProvider;
    public final Provider<EventBus<GameEvent>> eventBusProvider;
    public final Provider<EventBus<Marker>> appEventsProvider;
    /**
     * Supplies the handler set that the built app subscribes to its game event bus during
     * construction.
     */
    public final Provider<Set<EventHandler<GameEvent>>> eventsProvider;
    public final Provider<Locale> localeProvider;
    public final Provider<AssetManager> assetsProvider;
    public final Provider<DIM> dimensionProvider;
    public final Provider<ObservableValue<GameController>> screenSlotProvider;
    public final Provider<ObservableValue<Stage>> stageSlotProvider;
    public final Provider<ObservableValue<GestureDetector>> gestureSlotProvider;
    public final Provider<ObservableValue<MatchEvent>> screenSlotHolderProvider;
    public final Provider<BoardGameApp.FeatureFlags> flagsProvider;
    /**
     * The built app reads its holder's margin on every viewport update.
     */
    public final Provider<BoardGameApp.MarginProvider> marginProviderProvider;
    public final Provider<Settings> platformProvider;
    public final Provider<GameSession> saveManagerProvider;
    public final Provider<FrameTicker> frameTickerProvider;
    public final Provider<DeviceInfo> deviceDetectorProvider;
    public final Provider<app.ui2.EventHandler> notificationsProvider;
    public final Provider<AppIndexer> indexerProvider;
    public final Provider<IndexSource> localeSourceProvider;
    /**
     * Despite the name, this supplies the GameMode that the app uses when looking up locale names.
     */
    public final Provider<GameMode> localeBundleProvider;
    /**
     * Supplies the factory that the app asks for its own logger.
     */
    public final Provider<LoggerFactory> logger;

    /**
     * Parameters follow the same order as BoardGameApp's constructor. No provider is invoked here,
     * so an unresolvable dependency surfaces only when get runs.
     */
    public BoardGameAppProvider(Provider<LoggerFactory> logger,
                                Provider<GameContext<TYPE, COORD, DIM, MOVE>> gameContextProvider,
                                Provider<EventBus<GameEvent>> eventBusProvider,
                                Provider<EventBus<Marker>> appEventsProvider,
                                Provider<Set<EventHandler<GameEvent>>> eventsProvider,
                                Provider<Locale> localeProvider,
                                Provider<AssetManager> assetsProvider,
                                Provider<DIM> dimensionProvider,
                                Provider<ObservableValue<GameController>> screenSlotProvider,
                                Provider<ObservableValue<Stage>> stageSlotProvider,
                                Provider<ObservableValue<GestureDetector>> gestureSlotProvider,
                                Provider<ObservableValue<MatchEvent>> screenSlotHolderProvider,
                                Provider<BoardGameApp.FeatureFlags> flagsProvider,
                                Provider<BoardGameApp.MarginProvider> marginProviderProvider,
                                Provider<Settings> platformProvider,
                                Provider<GameSession> saveManagerProvider,
                                Provider<FrameTicker> frameTickerProvider,
                                Provider<DeviceInfo> deviceDetectorProvider,
                                Provider<app.ui2.EventHandler> notificationsProvider,
                                Provider<AppIndexer> indexerProvider,
                                Provider<IndexSource> localeSourceProvider,
                                Provider<GameMode> localeBundleProvider) {

        this.logger = logger;
        this.gameContextProvider = gameContextProvider;
        this.eventBusProvider = eventBusProvider;
        this.appEventsProvider = appEventsProvider;
        this.eventsProvider = eventsProvider;
        this.localeProvider = localeProvider;
        this.assetsProvider = assetsProvider;
        this.dimensionProvider = dimensionProvider;
        this.screenSlotProvider = screenSlotProvider;
        this.stageSlotProvider = stageSlotProvider;
        this.gestureSlotProvider = gestureSlotProvider;
        this.screenSlotHolderProvider = screenSlotHolderProvider;
        this.flagsProvider = flagsProvider;
        this.marginProviderProvider = marginProviderProvider;
        this.platformProvider = platformProvider;
        this.saveManagerProvider = saveManagerProvider;
        this.frameTickerProvider = frameTickerProvider;
        this.deviceDetectorProvider = deviceDetectorProvider;
        this.notificationsProvider = notificationsProvider;
        this.indexerProvider = indexerProvider;
        this.localeSourceProvider = localeSourceProvider;
        this.localeBundleProvider = localeBundleProvider;
    }

    @Override
    public Object get() {
        // Each call invokes all 22 providers left to right in argument order, then constructs the
        // app. A provider that throws aborts the build, and no app is returned.
        return new BoardGameApp<>(logger.get(),
                gameContextProvider.get(),
                eventBusProvider.get(),
                appEventsProvider.get(),
                eventsProvider.get(),
                localeProvider.get(),
                assetsProvider.get(),
                dimensionProvider.get(),
                screenSlotProvider.get(),
                stageSlotProvider.get(),
                gestureSlotProvider.get(),
                screenSlotHolderProvider.get(),
                flagsProvider.get(),
                marginProviderProvider.get(),
                platformProvider.get(),
                saveManagerProvider.get(),
                frameTickerProvider.get(),
                deviceDetectorProvider.get(),
                notificationsProvider.get(),
                indexerProvider.get(),
                localeSourceProvider.get(),
                localeBundleProvider.get());
    }
}
