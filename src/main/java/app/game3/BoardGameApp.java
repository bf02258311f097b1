/*
 * Runs a libGDX board game. The constructor keeps the injected collaborators and subscribes the
 * given handlers to the game event bus. create sizes two viewports, builds the stage and board
 * screen, and publishes them through observable slots. It then wires input, starts the clock and a
 * restored or default game, and handles help, splash, linked games, a notification and locale
 * indexing. updateViewports derives a minimum world size from the platform and aspect ratio and
 * rescales the margins; resize reruns it before updating both viewports. render and dispose use
 * the viewports, stage and gameScreen fields without null checks, so create must run first.
 */
package app.game3;

import app.catalog.AppLocale;
import app.catalog.GameMode;
import app.catalog.LocaleNames;

import app.game.GameController;

import app.deeplink.GameSave;
import app.deeplink.GameSession;

import app.flow.ScreenRunnable;

import app.game.BoardDisplayOptions;
import app.game.GameBoardScreen;
import app.game.GameContext;
import app.game.MenuRunnable;
import app.game.ScreenTransition;

import app.layout.StyleConfig;

import app.logging.Logger;
import app.logging.LoggerFactory;

import app.match.MatchEvent;

import app.observable.ObservableValue;

import piece.Piece;

import app.platform.AppIndexer;
import app.platform.DeviceInfo;
import app.platform.IndexSource;

import app.render.FrameTicker;

import app.session.GameLoader;
import app.session.TimedGameSession;

import app.platform.Settings;

import app.storage.SavedObject;

import app.text.NotificationTexts;

import app.timing.GameTimer;
import app.timing.Scheduler;

import app.turn.IndexEntry;


import app.ui3.SplashScreen;

import app.util.DelegateRunnable;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import game.event.AbstractMarker;
import game.event.EmptyMarker;
import game.event.EventBus;
import game.event.EventHandler;
import game.event.FlowEvent;
import game.event.GameEvent;
import game.event.Marker;
import game.event.MiscEvent;
import game.event.ScreenResizedEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The type parameters are only passed through to GameContext and GameBoardScreen; this class never
 * inspects pieces, coordinates or moves itself.
 */
public class BoardGameApp<TYPE extends Piece, COORD extends Coordinate, DIM extends DimensionType<COORD>,
        MOVE extends PieceMove> extends ApplicationAdapter {

    public final Logger logger;
    public final Locale locale;
    public final AssetManager assets;
    public final DIM dimension;
    public final GameContext<TYPE, COORD, DIM, MOVE> gameContext;
    public final EventBus<GameEvent> eventBus;
    /**
     * This is a bus separate from eventBus; create records one marker on it before screen setup
     * and another after the splash step.
     */
    public final EventBus<Marker> appEvents;
    /**
     * create puts the board screen here; the slots below also receive that same instance.
     */
    public final ObservableValue<GameController> screenProvider;
    /**
     * Despite its type, create fills this slot with the board screen, not with the stage field.
     */
    public final ObservableValue<Stage> stageProvider;
    public final ObservableValue<GestureDetector> gestureProvider;
    public final ObservableValue<MatchEvent> inputScreenProvider;
    public final FeatureFlags flags;
    /**
     * Read on every updateViewports call as the unscaled base margin.
     */
    public final MarginProvider marginProvider;
    public final Settings platform;
    public final GameSession saveManager;
    public final FrameTicker frameTicker;
    public final DeviceInfo deviceDetector;
    public final app.ui2.EventHandler notifications;
    public final AppIndexer indexer;
    public final IndexSource localeSource;
    public final GameMode gameMode;

    /**
     * A scaled copy of the provider's margin, rebuilt by each updateViewports call and handed to
     * gameScreen.
     */
    public StyleConfig worldMargin;
    public GameBoardScreen<TYPE, COORD, DIM, MOVE> gameScreen;
    /**
     * Null until the first updateViewports call; later calls only change its minimum size, so
     * gameScreen and stage keep holding the same object.
     */
    public ExtendViewport worldViewport;
    public ExtendViewport uiViewport;
    /**
     * Created in create; render and dispose dereference both stage and gameScreen without checks.
     */
    public Stage stage;

    public BoardGameApp(LoggerFactory loggerFactory, GameContext<TYPE, COORD, DIM, MOVE> context,
                        EventBus<GameEvent> eventBus, EventBus<Marker> appEvents,
                        Set<EventHandler<GameEvent>> events, Locale locale,
                        AssetManager assets, DIM dimension,
                        ObservableValue<GameController> screenSlot,
                        ObservableValue<Stage> stageSlot, ObservableValue<GestureDetector> gestureSlot,
                        ObservableValue<MatchEvent> screenSlotHolder,
                        FeatureFlags flags, MarginProvider marginProvider, Settings platform,
                        GameSession saveManager, FrameTicker frameTicker, DeviceInfo deviceDetector,
                        app.ui2.EventHandler notifications, AppIndexer indexer,
                        IndexSource localeSource, GameMode gameMode) {
        this.logger = loggerFactory.getLogger(BoardGameApp.class);

        this.locale = locale;
        this.assets = assets;
        this.dimension = dimension;
        this.gameContext = context;
        this.eventBus = eventBus;
        this.appEvents = appEvents;
        this.screenProvider = screenSlot;
        this.stageProvider = stageSlot;
        this.gestureProvider = gestureSlot;
        this.inputScreenProvider = screenSlotHolder;
        this.flags = flags;
        this.marginProvider = marginProvider;
        this.platform = platform;
        this.saveManager = saveManager;
        this.frameTicker = frameTicker;
        this.deviceDetector = deviceDetector;
        this.notifications = notifications;
        this.indexer = indexer;
        this.localeSource = localeSource;
        this.gameMode = gameMode;

        // Handlers are added in the set's iteration order, so with an unordered set the listener
        // order is unspecified.
        for (EventHandler<GameEvent> event : events) {
            this.eventBus.addListener(event);
        }
    }

    public final void updateViewports() {
        double deviceWidth = Gdx.graphics.getWidth(), deviceHeight = Gdx.graphics.getHeight();
        double ratio = deviceWidth / deviceHeight;

        // Platforms that are neither mobile, HTML nor desktop keep the device's pixel width as the
        // world width.
        double worldWidth = deviceWidth;
        if (platform.isMobile()) {
            worldWidth = computeMinWorldWidth();
        } else if (platform == Settings.HTML) {
            worldWidth = computeMinWorldWidth();
        } else if (platform.isDesktop()) {
            worldWidth = 1200;
        }

        double worldHeight;
        // Landscape (ratio above 1) widens the world by 1.3 times the ratio, while square or
        // portrait keeps the base width. Example: a 1920x1080 desktop gives 1200 × 1.3 × 1.778 ≈
        // 2773.
        if (ratio > 1) {
            worldWidth *= (1 + 0.3f) * ratio;
            eventBus.dispatch(new FlowEvent(6));
        } else {
            eventBus.dispatch(new MiscEvent(5));
        }

        // Height follows from width so the world keeps the device's aspect ratio. Continuing the
        // example, 2773 / 1.778 ≈ 1560; a 1080x1920 portrait screen with base 1000 gives 1000 /
        // 0.5625 ≈ 1778.
        worldHeight = worldWidth / ratio;

        // Viewports are created once and only resized afterwards, so references already held by
        // gameScreen and stage stay valid; both viewports always get the same minimum size.
        if (worldViewport == null) {
            worldViewport = new ExtendViewport((float) worldWidth, (float) worldHeight);
            uiViewport = new ExtendViewport((float) worldWidth, (float) worldHeight);
        } else {
            worldViewport.setMinWorldWidth((float) worldWidth);
            worldViewport.setMinWorldHeight((float) worldHeight);
            uiViewport.setMinWorldWidth((float) worldWidth);
            uiViewport.setMinWorldHeight((float) worldHeight);
        }

        // Before create these fields are null, so the first call, made from create, only builds
        // the viewports and margin.
        if (gameScreen != null) {
            gameScreen.setViewport(worldViewport);
        }

        if (stage != null) {
            stage.setViewport(uiViewport);
        }

        // World units per device pixel along each axis; in the desktop example both are about 2773
        // / 1920 ≈ 1560 / 1080 ≈ 1.44.
        double ratioWidth = worldWidth / deviceWidth;
        double ratioHeight = worldHeight / deviceHeight;

        // Update the margins
        StyleConfig old =
                marginProvider.getMarginHolder().margin;
        // Scaling always starts from the provider's holder, not the previous worldMargin, so
        // repeated resizes don't compound. Left and right use the width ratio, bottom and top the
        // height ratio; for example, a left margin of 10 becomes about 14.4.
        worldMargin = new StyleConfig(old.left * (float) ratioWidth,
                old.right * (float) ratioWidth,
                old.bottom * (float) ratioHeight,
                old.top * (float) ratioHeight);

        logger.info("Device width %s device height %s", deviceWidth, deviceHeight);
        logger.info("World width %s world height %s ratio %s", worldWidth, worldHeight, ratio);
        logger.info("Ratio width %s ratio height %s World Margin %s",
                ratioWidth, ratioHeight, worldMargin);

        if (gameScreen != null) {
            gameScreen.screenConfig =
                    worldMargin;
        }
    }

    /**
     * Picks a base world width by device class. Google and Google Instant get 1280 on TV, 1600 on
     * a tablet and 1000 otherwise; Amazon gets 1200; any other platform gets 1600 on a large
     * screen and 1000 otherwise.
     */
    public final float computeMinWorldWidth() {
        if (platform == Settings.GOOGLE ||
                platform == Settings.AMAZON ||
                platform == Settings.GOOGLE_INSTANT) {

            if (platform == Settings.GOOGLE_INSTANT || platform == Settings.GOOGLE) {
                // Detection failures are logged and treated as false, so such a device falls
                // through to the tablet or phone width.
                boolean isTV = false;
                try {
                    isTV = deviceDetector.isTv();
                } catch (RuntimeException ignored) {
                    logger.info("Unable to determine if this is droid TV");
                }

                boolean isTablet = false;
                try {
                    // Pixels divided by pixels per inch give inches. For example, 1080x1920 at 400
                    // ppi is 2.7 by 4.8 inches, a diagonal of about 5.5, so the device is not a
                    // tablet and gets 1000.
                    float width = Gdx.graphics.getWidth() / Gdx.graphics.getPpiX();
                    float height = Gdx.graphics.getHeight() / Gdx.graphics.getPpiY();
                    // A screen diagonal of at least 7 inches counts as a tablet
                    isTablet = Math.sqrt((width * width) + (height * height)) >= 7.0f;
                } catch (RuntimeException ignored) {
                    logger.info("Unable to determine if this is droid tablet");
                }

                logger.debug("Is Droid Tablet: " + isTablet);
                float minWidth;
                // The TV check takes precedence over the tablet check.
                if (isTV) {
                    minWidth = 1280;
                } else {
                    minWidth = isTablet
                            ? 1600
                            : 1000;
                }

                return minWidth;
            }

            if (platform == Settings.AMAZON) {
                return 1200;
            } else {
                throw new RuntimeException("Invalid platform");
            }
        }

        return deviceDetector.isLargeScreen()
                ? 1600
                : 1000;
    }

    /**
     * Builds one entry for each AppLocale whose name lookup succeeds, keyed "locale_" plus the
     * locale code; a locale whose lookup throws is skipped rather than failing the whole run.
     * Entries from localeSource follow, and everything goes to the indexer in a single call.
     */
    public final void indexLocales() {
        List<IndexEntry> localeScripts = new ArrayList<>();
        for (AppLocale locale : AppLocale.values()) {
            try {
                String localeName = LocaleNames.INSTANCE.getName(gameMode, locale);
                localeScripts.add(new IndexEntry(localeName,
                        "locale_" + locale.code, 9, null));
            } catch (RuntimeException e) {
                e.getMessage();
            }
        }

        List<IndexEntry> custom = localeSource.getItems();
        // A null list from the source just means there are no extra entries.
        if (custom != null) {
            localeScripts.addAll(custom);
        }

        indexer.index(localeScripts);
    }

    @Override
    public void create() {
        // Must run before the stage and board screen are built, since both take the viewports and
        // the margin this creates.
        updateViewports();

        appEvents.dispatchAndRecord(new EmptyMarker());

        GameBoardScreen<TYPE, COORD, DIM, MOVE> screen;
        this.stage = new Stage();
        this.stage.setViewport(uiViewport);

        this.gameScreen = screen = new GameBoardScreen<>(gameContext, worldViewport,
                dimension, worldMargin, stage);

        // Publishing the screen in all three slots lets observers reach it as soon as it exists,
        // before any game starts.
        screenProvider.setValue(screen);
        inputScreenProvider.setValue(this.gameScreen);
        stageProvider.setValue(this.gameScreen);

        InputMultiplexer multiplexer = new InputMultiplexer();
        // The detector forwards gestures to the board screen. It is published even when gestures
        // are disabled, but it joins the multiplexer only when the flag is set, ahead of the
        // screen so it sees input first.
        GestureDetector gestureDetector = new GestureDetector(gameScreen);
        gestureDetector.setLongPressSeconds(0.5f);
        gestureProvider.setValue(gestureDetector);

        if (flags.gesturesEnabled) {
            multiplexer.addProcessor(gestureDetector);
        }

        multiplexer.addProcessor(gameScreen);

        Gdx.input.setInputProcessor(multiplexer);
        // Captures the back key so the app receives it instead of the system handling it.
        Gdx.input.setCatchKey(Keys.BACK, true);

        // The play view goes onto the screen stack first; an enabled splash is pushed over it
        // later.
        screen.pushScreen(screen.playView);

        // Start the game clock once
        TimedGameSession<TYPE, COORD, DIM, MOVE> timedSession = screen.context.timedSession;
        GameTimer timer = timedSession.timer;
        Scheduler timerScheduler = timedSession.scheduler;
        // Avoids scheduling a second clock tick when the timer already runs; the pause flag is
        // cleared in either case.
        if (!timer.running) {
            timer.running = true;
            timerScheduler.schedule(new DelegateRunnable(timer, 10), 1.0f);
        }
        timedSession.timer.paused = false;

        GameContext<TYPE, COORD, DIM, MOVE> context = screen.context;
        GameLoader<TYPE, COORD, DIM, MOVE> loader = context.gameLoader;
        TwoPlayerBoardGameSettings settings = context.settings;
        // The store is reset and a game started from the context's settings before any autosave is
        // considered, so a game exists even if restore fails.
        loader.settingsStore.reset(settings, false);
        loader.startGame(settings, settings.getMutableTimeProfile(), null, null);

        // Restore the autosaved game unless it was a network game
        GameLoader<TYPE, COORD, DIM, MOVE> restoreLoader = screen.context.gameLoader;
        SavedObject<TwoPlayerBoardGameState<COORD, DIM, MOVE>> autosave = restoreLoader.autosave;
        Object loaded;
        try {
            // Any load or deserialization failure becomes null, which leads to the default game.
            loaded = autosave.serializer.deserialize(autosave.store.load("autosave"));
        } catch (RuntimeException e) {
            autosave.logger.debug("Error when loading object: %s", e);
            loaded = null;
        }
        TwoPlayerBoardGameState state = (TwoPlayerBoardGameState) loaded;
        // The app resumes only if a state loaded, it is not a network game, and restore reports
        // success; otherwise the default game starts.
        if (state != null && state.getGameSettings().getType() != GameSettingsType.NETWORK
                && restoreLoader.restore(state, null)) {
            screen.resumeGame();
        } else {
            screen.startDefaultGame();
        }

        BoardDisplayOptions layout = screen.context.layout;
        if (layout.showCoordinates && layout.highlightMoves) {
            // Help needs coordinates and move highlighting both on, and the flag is set before
            // help is shown, so help appears at most once while the flag stays stored.
            if (!screen.context.flagStore.hasFlag("tutorial_shown")) {
                screen.context.flagStore.setFlag("tutorial_shown");
                screen.showHelp();
            }
        }

        GameContext<TYPE, COORD, DIM, MOVE> splashContext = screen.context;
        if (splashContext.loadingConfiguration.enabled) {
            SplashScreen splash = screen.assetView;
            Scheduler dialogs = splashContext.dialogs;
            ScreenTransition transition = ScreenTransition.DEFAULT;
            screen.pushScreen(splash);
            splash.logger.debug("Showing splash screen");
            // The splash sits over the play view. One runnable is posted for after the splash's
            // configured duration and a menu runnable for after 0.1 seconds.
            dialogs.post(new ScreenRunnable(splash, screen, transition, 2), splash.config.duration);
            screen.context.dialogs.post(new MenuRunnable(screen, 0), 0.1f);
        }

        appEvents.dispatchAndRecord(new AbstractMarker());

        // Start a game requested by an incoming link
        GameSession session = saveManager;
        // A non-empty link names a saved game, which is re-saved only if it loads and validates. A
        // stored difficulty starts a one-player game for the first side with no time limit;
        // otherwise a two-player game without a clock starts.
        if (!session.game.getLink().isEmpty()) {
            GameSave save = session.gameStore.load(session.game.getLink());
            if (save != null && session.gameStore.isValid(save)) {
                session.gameStore.save(save);
                TwoPlayerBoardGameSettings linkSettings = session.gameStore.getDifficulty(save) != null
                        ? TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, session.gameStore.getDifficulty(save),
                                TimeConstraints.TIME_INF)
                        : TwoPlayerBoardGameSettings.twoPlayer(TimeConstraints.NO_TIME);
                session.profiles.getValue().startNewGame(linkSettings);
            }
        }

        // Notification and indexing failures are logged and swallowed, so neither can abort
        // create.
        try {
            notifications.onEvent(NotificationTexts.title(locale) + " \ud83c\udfc6",
                    "\ud83d\udc49 " + NotificationTexts.message(locale) + " \ud83d\ude0e",
                    2 * 24 * 60 * 60 * 1000);
        } catch (RuntimeException e) {
            logger.info("Unable to schedule notification: %s", e.getMessage());
        }

        try {
            indexLocales();
        } catch (RuntimeException e) {
            logger.info("Unable to index app: %s", e.getMessage());
        }
    }

    @Override
    public void dispose() {
        logger.debug("Application is now disposed");
        // Releases the screen before the asset manager; on desktop it then ends the process.
        gameScreen.dispose();
        assets.dispose();
        if (platform.isDesktop()) {
            System.exit(0);
        }
    }

    @Override
    public void render() {
        // Each frame clears color, advances the stage and then the board, and draws the stage
        // first so the board appears over it. It then ticks the frame counter once.
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        stage.act();
        gameScreen.act();
        stage.draw();
        gameScreen.draw();
        frameTicker.tick();
    }

    @Override
    public void resize(int width, int height) {
        super.resize(width, height);

        logger.info("Game is resizing %s %s", width, height);
        // Recomputes the minimum world size before updating the viewports to the new pixel size
        // with the camera centered. The viewport's identity and world size are logged before and
        // after.
        updateViewports();
        ExtendViewport viewport = BoardGameApp.this.worldViewport;
        if (viewport != null) {
            logger.info("Viewport size %s %s %s",
                    System.identityHashCode(viewport),
                    viewport.getWorldWidth(),
                    viewport.getWorldHeight());

            BoardGameApp.this.worldViewport.update(width, height, true);

            viewport = BoardGameApp.this.worldViewport;

            logger.info("Viewport size %s %s %s",
                    System.identityHashCode(viewport),
                    viewport.getWorldWidth(),
                    viewport.getWorldHeight());
        }

        if (BoardGameApp.this.uiViewport != null) {
            BoardGameApp.this.uiViewport.update(width, height, true);
        }

        if (BoardGameApp.this.gameScreen != null) {
            // Screen re-initialisation and the resize event come after both viewports update, so
            // listeners see the new sizes.
            BoardGameApp.this.gameScreen.init();
        }

        BoardGameApp.this.eventBus.dispatchAndRecord(new ScreenResizedEvent());
    }

    /**
     * Immutable switches; gesturesEnabled decides whether create adds the gesture detector to
     * input handling.
     */
    public static final class FeatureFlags {
        public final boolean gesturesEnabled;

        public FeatureFlags(boolean gesturesEnabled) {
            this.gesturesEnabled = gesturesEnabled;
        }
    }

    /**
     * Mutable holder of the unscaled margin. updateViewports reads margin on each call, so a
     * replaced value takes effect on the next resize.
     */
    public static final class WorldMargin {
        public StyleConfig margin;

        public WorldMargin(StyleConfig margin) {
            this.margin = margin;
        }

        @Override
        public String toString() {
            return "WorldPxMargin{" +
                    "margin=" + margin +
                    '}';
        }
    }

    /**
     * Supplies the margin holder; its margin must be non-null whenever updateViewports runs.
     */
    public interface MarginProvider {
        WorldMargin getMarginHolder();
    }
}
