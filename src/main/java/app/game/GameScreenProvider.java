/*
 * Builds a GameContext by resolving sixty-one injected javax.inject providers and passing their
 * results to GameContext's constructor. The constructor only stores the providers, so nothing is
 * created or checked until get() runs. Each get() call resolves every provider once, left to
 * right, and wraps the results in a fresh GameContext. Whether two contexts share a collaborator
 * therefore depends on how each injected provider is scoped. The four type parameters make the
 * board, session and move collaborators agree on piece, coordinate, dimension and move types.
 * Because the class implements the raw Provider type, callers receive Object and must cast.
 */
package app.game;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.input.GestureDetector;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import java.util.Set;
import java.util.concurrent.Executor;

import app.analytics.AnalyticsLogger;
import catalog.Ratings;
import javax.inject.Provider;
import app.factory.ExitCallback;
import app.factory.PurchaseComponents;
import app.persistence.FlagStore;
import app.gamestate.BoardProvider;
import app.gamestate.DimensionProvider;
import app.gamestate.SettingsProvider;
import app.games.multiplayer.GameService;
import app.i18n.Localizer;
import app.logging.LoggerFactory;
import app.operations.MatchEventHub;
import app.observable.ObservableValue;
import app.platform.DeviceInfo;
import platform.Analytics;
import platform.Ads;
import storage.Preferences;
import alerts.Dialogs;
import app.session.GameEndJudge;
import app.session.GameHistoryRecorder;
import app.session.GameLoader;
import app.session.GameResultReporter;
import app.session.GameSession;
import app.session.ItemSpec;
import app.session.TimedGameSession;
import app.platform.Settings;
import social.Social;
import app.ui2.DialogHost;
import app.ui3.LoadingConfiguration;
import app.ui3.BoardChooserScreenFactory;
import app.ui3.LeaderboardScreenFactory;
import app.ui3.SplashScreenFactory;
import app.ui3.MainMenuFactory;
import app.ui3.MoreAppsScreenFactory;
import app.ui3.NewGameMenuFactory;
import app.ui3.NewTwoPlayerGameScreenFactory;
import app.ui3.OnlineMenuScreenFactory;
import app.ui3.PanelFactory;
import app.ui3.MainScreenFactory;
import app.ui3.PieceSetChooserFactory;
import app.ui3.SaveLoadMenuFactory;
import app.ui3.ScreenCreator;
import app.ui3.ScreenFactory;
import app.ui3.ProfilePageFactory;
import app.ui3.ThemeChooserFactory;
import ui.TurnManager;
import game.board.BoardBase;
import game.board.BoardContainerFactory;
import selection.SelectedCell;
import selection.Selection;
import game.event.EventBus;
import game.event.GameEvent;
import game.event.Marker;
import rules.Rules;
import geometry.BoardSize;
import piece.Piece;

/**
 * TYPE is the piece type, COORD the coordinate type, DIM a DimensionType over COORD and MOVE the
 * move type. Every provider that mentions them must be bound for the same combination, and a
 * mismatch fails at compile time wherever the generic types are spelled out.
 */
public final class GameScreenProvider<TYPE extends Piece, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> implements Provider {
    public final Provider<AnalyticsLogger> analyticsLoggerProvider;
    /**
     * Board factory over TYPE, COORD and DIM; the board observable and BoardProvider fields use
     * the same three parameters but not MOVE.
     */
    public final Provider<BoardBase.BoardBaseFactory<TYPE, COORD, DIM>> boardBaseFactoryProvider;
    /**
     * A Selection over COORD, so it can only track coordinates of the same kind the board uses.
     */
    public final Provider<Selection<COORD>> coordinateSystemProvider;
    /**
     * The ObservableValue providers here hand GameContext value holders for the board, the gesture
     * detector and the Rules; each get() passes whichever holder the provider returns at that
     * moment.
     */
    public final Provider<ObservableValue<BoardBase<TYPE, COORD, DIM>>> boardObservableProvider;
    public final Provider<ObservableValue<GestureDetector>> gestureDetectorObservableProvider;
    public final Provider<ObservableValue<Rules>> inputHandlerObservableProvider;
    /**
     * The session group from here to gameEndJudgeProvider is parameterized by all four type
     * parameters, so each needs a binding for the same piece, coordinate, dimension and move
     * types.
     */
    public final Provider<ItemSpec<TYPE, COORD, DIM, MOVE>> itemSpecProvider;
    /**
     * TimedGameSession and GameSession are separate bindings; nothing here makes them the same
     * object, and GameContext gets whatever each provider returns.
     */
    public final Provider<TimedGameSession<TYPE, COORD, DIM, MOVE>> timedGameSessionProvider;
    public final Provider<GameLoader<TYPE, COORD, DIM, MOVE>> gameLoaderProvider;
    public final Provider<GameHistoryRecorder<TYPE, COORD, DIM, MOVE>> gameHistoryRecorderProvider;
    public final Provider<GameSession<TYPE, COORD, DIM, MOVE>> gameSessionProvider;
    public final Provider<GameResultReporter<TYPE, COORD, DIM, MOVE>> gameResultReporterProvider;
    public final Provider<GameEndJudge<TYPE, COORD, DIM, MOVE>> gameEndJudgeProvider;
    /**
     * BoardProvider over TYPE, COORD and DIM only, like the board factory, with no MOVE parameter.
     */
    public final Provider<BoardProvider<TYPE, COORD, DIM>> boardProviderProvider;
    public final Provider<BoardContainerFactory> boardContainerFactoryProvider;
    /**
     * The two event buses differ only in element type, GameEvent versus Marker, so an injector
     * keyed on the full generic type tells them apart, and passing one where the other belongs
     * would not compile.
     */
    public final Provider<EventBus<GameEvent>> gameEventBusProvider;
    public final Provider<EventBus<Marker>> markerEventBusProvider;
    /**
     * Supplies Dialogs. Although declared here, get() passes it after the game service, matching
     * GameContext's parameter order rather than field order.
     */
    public final Provider<Dialogs> rendererProvider;
    public final Provider<LeaderboardScreenFactory> leaderboardScreenFactoryProvider;
    public final Provider<SplashScreenFactory> splashScreenFactoryProvider;
    public final Provider<MainScreenFactory> mainScreenFactoryProvider;
    public final Provider<MainMenuFactory> mainMenuFactoryProvider;
    public final Provider<OnlineMenuScreenFactory> onlineMenuScreenFactoryProvider;
    public final Provider<SettingsProvider> settingsProviderProvider;
    public final Provider<NewGameMenuFactory> newGameMenuFactoryProvider;
    public final Provider<ScreenFactory> screenFactoryProvider;
    /**
     * NullProgressIndicatorProvider in this package is one source of this value; it gives an
     * indicator that is disabled and reports zero progress.
     */
    public final Provider<ProgressIndicator> progressIndicatorProvider;
    public final Provider<NewTwoPlayerGameScreenFactory> newTwoPlayerGameScreenFactoryProvider;
    public final Provider<SaveLoadMenuFactory> saveLoadMenuFactoryProvider;
    public final Provider<GameService> gameServiceProvider;
    /**
     * Passed to GameContext right after the marker event bus, ahead of the screen factories, which
     * is not where it sits among the fields.
     */
    public final Provider<Preferences> preferencesProvider;
    public final Provider<LoadingConfiguration> animatorProvider;
    public final Provider<LoggerFactory> loggerFactoryProvider;
    public final Provider<AssetManager> assetManagerProvider;
    /**
     * FreecellTutorialStep is one implementation. Its step counter lives in the instance, so
     * tutorial progress carries over between contexts only if this provider returns the same
     * instance each time.
     */
    public final Provider<TutorialStep> tutorialStepProvider;
    public final Provider<TwoPlayerBoardGameSettings> twoPlayerBoardGameSettingsProvider;
    public final Provider<ExitCallback> exitCallbackProvider;
    /**
     * A fourth ObservableValue, holding a BoardSize, resolved near the end of the argument list
     * after the exit callback.
     */
    public final Provider<ObservableValue<BoardSize>> boardSizeObservableProvider;
    /**
     * BoardDisplayOptions has only final primitive fields, so sharing one instance across contexts
     * cannot let one context change another's display settings.
     */
    public final Provider<BoardDisplayOptions> boardDisplayOptionsProvider;
    public final Provider<FlagStore> flagStoreProvider;
    /**
     * DimensionProvider over COORD and DIM, consistent with DIM being bounded by DimensionType of
     * COORD.
     */
    public final Provider<DimensionProvider<COORD, DIM>> dimensionProviderProvider;
    /**
     * The set object is passed on exactly as the provider returns it; if that is one shared set,
     * every context built here sees the same SelectedCell entries.
     */
    public final Provider<Set<SelectedCell>> coordinateListenersProvider;
    public final Provider<PanelFactory> panelFactoryProvider;
    public final Provider<ScreenCreator> screenCreatorProvider;
    public final Provider<MoreAppsScreenFactory> moreAppsScreenFactoryProvider;
    public final Provider<ThemeChooserFactory> themeChooserFactoryProvider;
    public final Provider<BoardChooserScreenFactory> boardChooserScreenFactoryProvider;
    public final Provider<PieceSetChooserFactory> pieceSetChooserFactoryProvider;
    public final Provider<ProfilePageFactory> profilePageFactoryProvider;
    /**
     * What is injected follows the declared type, TurnManager, not the field name; the same holds
     * for the Ads, Analytics, Social and Ratings fields below.
     */
    public final Provider<TurnManager> themeStoreFactoryProvider;
    public final Provider<DialogHost> dialogHostProvider;
    public final Provider<Settings> settingsProvider;
    public final Provider<Localizer> localizerProvider;
    public final Provider<Ads> threadPoolProvider;
    public final Provider<Analytics> taskSchedulerProvider;
    public final Provider<MatchEventHub> matchEventHubProvider;
    public final Provider<PurchaseComponents> purchaseComponentsProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<Social> storageProvider;
    public final Provider<DeviceInfo> deviceInfoProvider;
    public final Provider<Ratings> catalogProvider;

    /**
     * Parameters arrive in field order and are stored as given. No provider is called and none is
     * checked for null, so a null provider shows up as a NullPointerException only on the first
     * get().
     */
    public GameScreenProvider(Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<BoardBase.BoardBaseFactory<TYPE, COORD, DIM>> boardBaseFactoryProvider, Provider<Selection<COORD>> coordinateSystemProvider, Provider<ObservableValue<BoardBase<TYPE, COORD, DIM>>> boardObservableProvider, Provider<ObservableValue<GestureDetector>> gestureDetectorObservableProvider, Provider<ObservableValue<Rules>> inputHandlerObservableProvider, Provider<ItemSpec<TYPE, COORD, DIM, MOVE>> itemSpecProvider, Provider<TimedGameSession<TYPE, COORD, DIM, MOVE>> timedGameSessionProvider, Provider<GameLoader<TYPE, COORD, DIM, MOVE>> gameLoaderProvider, Provider<GameHistoryRecorder<TYPE, COORD, DIM, MOVE>> gameHistoryRecorderProvider, Provider<GameSession<TYPE, COORD, DIM, MOVE>> gameSessionProvider, Provider<GameResultReporter<TYPE, COORD, DIM, MOVE>> gameResultReporterProvider, Provider<GameEndJudge<TYPE, COORD, DIM, MOVE>> gameEndJudgeProvider, Provider<BoardProvider<TYPE, COORD, DIM>> boardProviderProvider, Provider<BoardContainerFactory> boardContainerFactoryProvider, Provider<EventBus<GameEvent>> gameEventBusProvider, Provider<EventBus<Marker>> markerEventBusProvider, Provider<Dialogs> rendererProvider, Provider<LeaderboardScreenFactory> leaderboardScreenFactoryProvider, Provider<SplashScreenFactory> splashScreenFactoryProvider, Provider<MainScreenFactory> mainScreenFactoryProvider, Provider<MainMenuFactory> mainMenuFactoryProvider, Provider<OnlineMenuScreenFactory> onlineMenuScreenFactoryProvider, Provider<SettingsProvider> settingsProviderProvider, Provider<NewGameMenuFactory> newGameMenuFactoryProvider, Provider<ScreenFactory> screenFactoryProvider, Provider<ProgressIndicator> progressIndicatorProvider, Provider<NewTwoPlayerGameScreenFactory> newTwoPlayerGameScreenFactoryProvider, Provider<SaveLoadMenuFactory> saveLoadMenuFactoryProvider, Provider<GameService> gameServiceProvider, Provider<Preferences> preferencesProvider, Provider<LoadingConfiguration> animatorProvider, Provider<LoggerFactory> loggerFactoryProvider, Provider<AssetManager> assetManagerProvider, Provider<TutorialStep> tutorialStepProvider, Provider<TwoPlayerBoardGameSettings> twoPlayerBoardGameSettingsProvider, Provider<ExitCallback> exitCallbackProvider, Provider<ObservableValue<BoardSize>> boardSizeObservableProvider, Provider<BoardDisplayOptions> boardDisplayOptionsProvider, Provider<FlagStore> flagStoreProvider, Provider<DimensionProvider<COORD, DIM>> dimensionProviderProvider, Provider<Set<SelectedCell>> coordinateListenersProvider, Provider<PanelFactory> panelFactoryProvider, Provider<ScreenCreator> screenCreatorProvider, Provider<MoreAppsScreenFactory> moreAppsScreenFactoryProvider, Provider<ThemeChooserFactory> themeChooserFactoryProvider, Provider<BoardChooserScreenFactory> boardChooserScreenFactoryProvider, Provider<PieceSetChooserFactory> pieceSetChooserFactoryProvider, Provider<ProfilePageFactory> profilePageFactoryProvider, Provider<TurnManager> themeStoreFactoryProvider, Provider<DialogHost> dialogHostProvider, Provider<Settings> settingsProvider, Provider<Localizer> localizerProvider, Provider<Ads> threadPoolProvider, Provider<Analytics> taskSchedulerProvider, Provider<MatchEventHub> matchEventHubProvider, Provider<PurchaseComponents> purchaseComponentsProvider, Provider<Executor> executorProvider, Provider<Social> storageProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<Ratings> catalogProvider) {
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.boardBaseFactoryProvider = boardBaseFactoryProvider;
        this.coordinateSystemProvider = coordinateSystemProvider;
        this.boardObservableProvider = boardObservableProvider;
        this.gestureDetectorObservableProvider = gestureDetectorObservableProvider;
        this.inputHandlerObservableProvider = inputHandlerObservableProvider;
        this.itemSpecProvider = itemSpecProvider;
        this.timedGameSessionProvider = timedGameSessionProvider;
        this.gameLoaderProvider = gameLoaderProvider;
        this.gameHistoryRecorderProvider = gameHistoryRecorderProvider;
        this.gameSessionProvider = gameSessionProvider;
        this.gameResultReporterProvider = gameResultReporterProvider;
        this.gameEndJudgeProvider = gameEndJudgeProvider;
        this.boardProviderProvider = boardProviderProvider;
        this.boardContainerFactoryProvider = boardContainerFactoryProvider;
        this.gameEventBusProvider = gameEventBusProvider;
        this.markerEventBusProvider = markerEventBusProvider;
        this.rendererProvider = rendererProvider;
        this.leaderboardScreenFactoryProvider = leaderboardScreenFactoryProvider;
        this.splashScreenFactoryProvider = splashScreenFactoryProvider;
        this.mainScreenFactoryProvider = mainScreenFactoryProvider;
        this.mainMenuFactoryProvider = mainMenuFactoryProvider;
        this.onlineMenuScreenFactoryProvider = onlineMenuScreenFactoryProvider;
        this.settingsProviderProvider = settingsProviderProvider;
        this.newGameMenuFactoryProvider = newGameMenuFactoryProvider;
        this.screenFactoryProvider = screenFactoryProvider;
        this.progressIndicatorProvider = progressIndicatorProvider;
        this.newTwoPlayerGameScreenFactoryProvider = newTwoPlayerGameScreenFactoryProvider;
        this.saveLoadMenuFactoryProvider = saveLoadMenuFactoryProvider;
        this.gameServiceProvider = gameServiceProvider;
        this.preferencesProvider = preferencesProvider;
        this.animatorProvider = animatorProvider;
        this.loggerFactoryProvider = loggerFactoryProvider;
        this.assetManagerProvider = assetManagerProvider;
        this.tutorialStepProvider = tutorialStepProvider;
        this.twoPlayerBoardGameSettingsProvider = twoPlayerBoardGameSettingsProvider;
        this.exitCallbackProvider = exitCallbackProvider;
        this.boardSizeObservableProvider = boardSizeObservableProvider;
        this.boardDisplayOptionsProvider = boardDisplayOptionsProvider;
        this.flagStoreProvider = flagStoreProvider;
        this.dimensionProviderProvider = dimensionProviderProvider;
        this.coordinateListenersProvider = coordinateListenersProvider;
        this.panelFactoryProvider = panelFactoryProvider;
        this.screenCreatorProvider = screenCreatorProvider;
        this.moreAppsScreenFactoryProvider = moreAppsScreenFactoryProvider;
        this.themeChooserFactoryProvider = themeChooserFactoryProvider;
        this.boardChooserScreenFactoryProvider = boardChooserScreenFactoryProvider;
        this.pieceSetChooserFactoryProvider = pieceSetChooserFactoryProvider;
        this.profilePageFactoryProvider = profilePageFactoryProvider;
        this.themeStoreFactoryProvider = themeStoreFactoryProvider;
        this.dialogHostProvider = dialogHostProvider;
        this.settingsProvider = settingsProvider;
        this.localizerProvider = localizerProvider;
        this.threadPoolProvider = threadPoolProvider;
        this.taskSchedulerProvider = taskSchedulerProvider;
        this.matchEventHubProvider = matchEventHubProvider;
        this.purchaseComponentsProvider = purchaseComponentsProvider;
        this.executorProvider = executorProvider;
        this.storageProvider = storageProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.catalogProvider = catalogProvider;
    }

    /**
     * Returns Object because the raw Provider type is implemented. A caller expecting a
     * GameContext with particular type arguments must cast, and that cast cannot be checked
     * against the type arguments at run time.
     */
    @Override
    public Object get() {
        // Java evaluates these arguments left to right, so providers are called in this order; if
        // one throws, later providers are not called and no context is built. The order must match
        // GameContext's constructor: preferences is passed eighteenth and Dialogs thirty-first,
        // the reverse of their field positions, while every other value keeps its field position.
        GameContext<TYPE, COORD, DIM, MOVE> gameContext = new GameContext<>(this.analyticsLoggerProvider.get(), this.boardBaseFactoryProvider.get(), this.coordinateSystemProvider.get(), this.boardObservableProvider.get(), this.gestureDetectorObservableProvider.get(), this.inputHandlerObservableProvider.get(), this.itemSpecProvider.get(), this.timedGameSessionProvider.get(), this.gameLoaderProvider.get(), this.gameHistoryRecorderProvider.get(), this.gameSessionProvider.get(), this.gameResultReporterProvider.get(), this.gameEndJudgeProvider.get(), this.boardProviderProvider.get(), this.boardContainerFactoryProvider.get(), this.gameEventBusProvider.get(), this.markerEventBusProvider.get(), this.preferencesProvider.get(), this.leaderboardScreenFactoryProvider.get(), this.splashScreenFactoryProvider.get(), this.mainScreenFactoryProvider.get(), this.mainMenuFactoryProvider.get(), this.onlineMenuScreenFactoryProvider.get(), this.settingsProviderProvider.get(), this.newGameMenuFactoryProvider.get(), this.screenFactoryProvider.get(), this.progressIndicatorProvider.get(), this.newTwoPlayerGameScreenFactoryProvider.get(), this.saveLoadMenuFactoryProvider.get(), this.gameServiceProvider.get(), this.rendererProvider.get(), this.animatorProvider.get(), this.loggerFactoryProvider.get(), this.assetManagerProvider.get(), this.tutorialStepProvider.get(), this.twoPlayerBoardGameSettingsProvider.get(), this.exitCallbackProvider.get(), this.boardSizeObservableProvider.get(), this.boardDisplayOptionsProvider.get(), this.flagStoreProvider.get(), this.dimensionProviderProvider.get(), this.coordinateListenersProvider.get(), this.panelFactoryProvider.get(), this.screenCreatorProvider.get(), this.moreAppsScreenFactoryProvider.get(), this.themeChooserFactoryProvider.get(), this.boardChooserScreenFactoryProvider.get(), this.pieceSetChooserFactoryProvider.get(), this.profilePageFactoryProvider.get(), this.themeStoreFactoryProvider.get(), this.dialogHostProvider.get(), this.settingsProvider.get(), this.localizerProvider.get(), this.threadPoolProvider.get(), this.taskSchedulerProvider.get(), this.matchEventHubProvider.get(), this.purchaseComponentsProvider.get(), this.executorProvider.get(), this.storageProvider.get(), this.deviceInfoProvider.get(), this.catalogProvider.get());
        // Nothing here caches the context, so repeated get() calls build separate contexts.
        return gameContext;
    }
}
