/*
 * Gathers the services, factories, observables and settings that a game board screen and its
 * callbacks reach through, so they read collaborators from one object. The four type parameters
 * bind the board, selection, session, loader and recorder fields to one piece, coordinate,
 * dimension and move type. The callbacks in this package read selection, ads, menu, messageBus,
 * preferences, strings, dialogHost and distributionChannel from it.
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

import alerts.Dialogs;
import app.analytics.AnalyticsLogger;
import game.board.BoardBase;
import game.board.BoardContainerFactory;
import catalog.Ratings;
import app.platform.Settings;
import game.event.EventBus;
import game.event.GameEvent;
import game.event.Marker;
import app.persistence.FlagStore;
import app.gamestate.BoardProvider;
import app.gamestate.DimensionProvider;
import app.gamestate.SettingsProvider;
import geometry.BoardSize;
import app.i18n.Localizer;
import app.logging.LoggerFactory;
import app.operations.MatchEventHub;
import app.games.multiplayer.GameService;
import app.observable.ObservableValue;
import app.ui2.DialogHost;
import piece.Piece;
import platform.Ads;
import platform.Analytics;
import app.platform.DeviceInfo;
import rules.Rules;
import selection.SelectedCell;
import selection.Selection;
import app.factory.ExitCallback;
import app.factory.PurchaseComponents;
import app.session.GameEndJudge;
import app.session.GameHistoryRecorder;
import app.session.GameLoader;
import app.session.GameResultReporter;
import app.session.GameSession;
import app.session.ItemSpec;
import app.session.TimedGameSession;
import social.Social;
import storage.Preferences;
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
import app.ui3.LoadingConfiguration;
import app.ui3.ProfilePageFactory;
import app.ui3.ThemeChooserFactory;
import ui.TurnManager;

/**
 * Holds every dependency of a game board screen. Each field is final and assigned once in the
 * constructor, with no null checks.
 */
public class GameContext<TYPE extends Piece, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {

	public final AnalyticsLogger analyticsLogger;

	public final BoardBase.BoardBaseFactory<TYPE, COORD, DIM> boardFactory;

	/**
	 * SelectAction, TapAction, SwipeAction and CellUpdateAction all act on the board through this
	 * selection.
	 */
	public final Selection<COORD> selection;

	/**
	 * A single-assignment ObservableValue: getValue fails until setValue has run once. Code that
	 * may run before the board is set should register with whenAvailable instead.
	 */
	public final ObservableValue<BoardBase<TYPE, COORD, DIM>> boardProperty;
	public final ItemSpec<TYPE, COORD, DIM, MOVE> gameDefinition;

	public final TimedGameSession<TYPE, COORD, DIM, MOVE> timedSession;
	public final GameLoader<TYPE, COORD, DIM, MOVE> gameLoader;
	public final GameHistoryRecorder<TYPE, COORD, DIM, MOVE> gameHistoryRecorder;
	public final GameSession<TYPE, COORD, DIM, MOVE> gameSession;
	public final GameResultReporter<TYPE, COORD, DIM, MOVE> gameResultReporter;
	public final Executor executor;
	public final GameEndJudge<TYPE, COORD, DIM, MOVE> gameEndJudge;
	public final BoardProvider<TYPE, COORD, DIM> boardProvider;

	public final TurnManager turnManager;

	public final BoardContainerFactory boardContainerFactory;
	/**
	 * VibrationRunnable reads the VIBRATION flag from its prefs and treats a failing read as off.
	 */
	public final Preferences preferences;

	public final MainMenuFactory mainMenuFactory;

	public final ScreenFactory screenFactory;

	public final AssetManager assetManager;

	public final Dialogs dialogs;

	public final MatchEventHub matchEventHub;

	public final LoggerFactory loggerFactory;

	/**
	 * PromptRunnable compares this by reference against Settings.GOOGLE_INSTANT to decide whether
	 * exiting first shows a prompt. It is a different type from the settings field, which is a
	 * TwoPlayerBoardGameSettings.
	 */
	public final Settings distributionChannel;

	/**
	 * PromptRunnable uses showDialog with the screen and an ActionMenu to show its exit prompt.
	 */
	public final DialogHost dialogHost;

	/**
	 * Texts are looked up by a section key and the source text, as in translate("board_common",
	 * "Yes").
	 */
	public final Localizer strings;

	public final SettingsProvider settingsProvider;

	public final BoardDisplayOptions layout;

	public final PanelFactory panelFactory;

	public final LeaderboardScreenFactory leaderboardScreenFactory;

	public final Analytics analytics;

	/**
	 * DismissRunnable calls show() on this for any mode other than 0.
	 */
	public final Ads ads;

	/**
	 * Same single-assignment rule as boardProperty: read through whenAvailable until it is set.
	 */
	public final ObservableValue<Rules> rulesProperty;

	/**
	 * There are two separate buses. The runnables in this package dispatch their UiEvent and
	 * NotificationEvent on messageBus, while eventBus is typed for Marker.
	 */
	public final EventBus<GameEvent> messageBus;
	public final EventBus<Marker> eventBus;

	public final SaveLoadMenuFactory saveLoadMenuFactory;
	public final NewTwoPlayerGameScreenFactory newTwoPlayerGameScreenFactory;

	/**
	 * Another single-assignment observable; getValue fails until it has been set.
	 */
	public final ObservableValue<BoardSize> stateProperty;

	public final DimensionProvider<COORD, DIM> dimensionProvider;

	public final Social social;
	public final GameService gameService;

	public final OnlineMenuScreenFactory onlineMenuScreenFactory;

	public final LoadingConfiguration loadingConfiguration;

	public final PurchaseComponents billing;
	public final Ratings ratings;

	public final SplashScreenFactory splashScreenFactory;
	public final ProgressIndicator progressIndicator;
	public final DeviceInfo deviceInfo;

	public final MoreAppsScreenFactory moreAppsScreenFactory;
	/**
	 * MenuRunnable and PromptRunnable call its onExit.
	 */
	public final ExitCallback menu;

	public final ThemeChooserFactory themeChooserFactory;

	public final FlagStore flagStore;

	public final ScreenCreator screenCreator;
	public final BoardChooserScreenFactory boardChooserScreenFactory;

	public final MainScreenFactory mainScreenFactory;
	public final PieceSetChooserFactory pieceSetChooserFactory;

	public final ProfilePageFactory profilePageFactory;

	public final Set<SelectedCell> selectedCells;

	public final TutorialStep tutorialStep;

	public final TwoPlayerBoardGameSettings settings;

	public final NewGameMenuFactory newGameMenuFactory;


	/**
	 * Parameters are positional and come in a different order from the fields; each is stored in
	 * the field of the same name. Because every field is final, adding a dependency needs both a
	 * new parameter and an assignment here, or compilation fails.
	 */
	public GameContext(AnalyticsLogger analyticsLogger,
					   BoardBase.BoardBaseFactory<TYPE, COORD, DIM> boardFactory,
					   Selection<COORD> selection,
					   ObservableValue<BoardBase<TYPE, COORD, DIM>> boardProperty,
					   ObservableValue<GestureDetector> gestureDetector,
					   ObservableValue<Rules> rulesProperty,
					   ItemSpec<TYPE, COORD, DIM, MOVE> gameDefinition,
					   TimedGameSession<TYPE, COORD, DIM, MOVE> timedSession,
					   GameLoader<TYPE, COORD, DIM, MOVE> gameLoader,
					   GameHistoryRecorder<TYPE, COORD, DIM, MOVE> gameHistoryRecorder,
					   GameSession<TYPE, COORD, DIM, MOVE> gameSession,
					   GameResultReporter<TYPE, COORD, DIM, MOVE> gameResultReporter,
					   GameEndJudge<TYPE, COORD, DIM, MOVE> gameEndJudge,
					   BoardProvider<TYPE, COORD, DIM> boardProvider,
					   BoardContainerFactory boardContainerFactory,
					   EventBus<GameEvent> messageBus,
					   EventBus<Marker> eventBus,
					   Preferences preferences,
					   LeaderboardScreenFactory leaderboardScreenFactory,
					   SplashScreenFactory splashScreenFactory,
					   MainScreenFactory mainScreenFactory,
					   MainMenuFactory mainMenuFactory,
					   OnlineMenuScreenFactory onlineMenuScreenFactory,
					   SettingsProvider settingsProvider,
					   NewGameMenuFactory newGameMenuFactory,
					   ScreenFactory screenFactory,
					   ProgressIndicator progressIndicator,
					   NewTwoPlayerGameScreenFactory newTwoPlayerGameScreenFactory,
					   SaveLoadMenuFactory saveLoadMenuFactory,
					   GameService gameService,
					   Dialogs dialogs,
					   LoadingConfiguration loadingConfiguration,
					   LoggerFactory loggerFactory,
					   AssetManager assetManager,
					   TutorialStep tutorialStep,
					   TwoPlayerBoardGameSettings settings,
					   ExitCallback menu,

					   ObservableValue<BoardSize> stateProperty,
					   BoardDisplayOptions layout,
					   FlagStore flagStore,
					   DimensionProvider<COORD, DIM> dimensionProvider,
					   Set<SelectedCell> selectedCells,
					   PanelFactory panelFactory,
					   ScreenCreator screenCreator,
					   MoreAppsScreenFactory moreAppsScreenFactory,
					   ThemeChooserFactory themeChooserFactory,
					   BoardChooserScreenFactory boardChooserScreenFactory,
					   PieceSetChooserFactory pieceSetChooserFactory,
					   ProfilePageFactory profilePageFactory,
					   TurnManager turnManager,
					   DialogHost dialogHost,
					   Settings distributionChannel,
					   Localizer strings,
					   Ads ads,
					   Analytics analytics,
					   MatchEventHub matchEventHub,
					   PurchaseComponents billing,
					   Executor executor,
					   Social social,
					   DeviceInfo deviceInfo,
					   Ratings ratings) {
		this.executor = executor;
		this.analyticsLogger = analyticsLogger;
		this.boardFactory = boardFactory;
		this.selection = selection;
		this.boardProperty = boardProperty;
		this.rulesProperty = rulesProperty;
		this.gameDefinition = gameDefinition;
		this.timedSession = timedSession;
		this.gameLoader = gameLoader;
		this.gameHistoryRecorder = gameHistoryRecorder;
		this.gameSession = gameSession;
		this.gameResultReporter = gameResultReporter;
		this.gameEndJudge = gameEndJudge;
		this.boardProvider = boardProvider;
		this.turnManager = turnManager;
		this.boardContainerFactory = boardContainerFactory;
		this.messageBus = messageBus;
		this.eventBus = eventBus;
		this.preferences = preferences;
		this.leaderboardScreenFactory = leaderboardScreenFactory;
		this.splashScreenFactory = splashScreenFactory;
		this.mainScreenFactory = mainScreenFactory;
		this.mainMenuFactory = mainMenuFactory;
		this.onlineMenuScreenFactory = onlineMenuScreenFactory;
		this.settingsProvider = settingsProvider;
		this.newGameMenuFactory = newGameMenuFactory;
		this.screenFactory = screenFactory;
		this.progressIndicator = progressIndicator;
		this.newTwoPlayerGameScreenFactory = newTwoPlayerGameScreenFactory;
		this.saveLoadMenuFactory = saveLoadMenuFactory;
		this.gameService = gameService;
		this.dialogs = dialogs;
		this.loadingConfiguration = loadingConfiguration;
		this.loggerFactory = loggerFactory;
		this.assetManager = assetManager;
		this.tutorialStep = tutorialStep;
		this.settings = settings;
		this.menu = menu;
		this.stateProperty = stateProperty;
		this.layout = layout;
		this.flagStore = flagStore;
		this.dimensionProvider = dimensionProvider;
		this.selectedCells = selectedCells;
		this.panelFactory = panelFactory;
		this.screenCreator = screenCreator;
		this.moreAppsScreenFactory = moreAppsScreenFactory;
		this.themeChooserFactory = themeChooserFactory;
		this.boardChooserScreenFactory = boardChooserScreenFactory;
		this.pieceSetChooserFactory = pieceSetChooserFactory;
		this.profilePageFactory = profilePageFactory;
		this.dialogHost = dialogHost;
		this.distributionChannel = distributionChannel;
		this.strings = strings;
		this.ads = ads;
		this.analytics = analytics;
		this.matchEventHub = matchEventHub;
		this.billing = billing;
		this.social = social;
		this.deviceInfo = deviceInfo;
		this.ratings = ratings;

	}
}
