/*
 * Runs the game screen: it builds the board, the HUD container and the play view once, keeps a
 * stack of named screens above them, and answers the GameController calls the screens make by
 * showing screens, starting or restoring games through the context's game loader, or forwarding to
 * the game service. Raw input flows through touchDown, touchDragged and touchUp and the gesture
 * callbacks into SelectAction, TapAction, CellUpdateAction and SwipeAction, which share
 * pressedCell, dragging and the press position to tell a tap from a drag. Work arriving from other
 * threads is moved onto the thread that built the screen before it touches the board.
 */
package app.game;

import app.games.multiplayer.PlayGamesController;
import app.games.multiplayer.SaveGameRequest;
import app.games.multiplayer.SnapshotData;
import app.games.multiplayer.model.TurnData;
import app.layout.StyleConfig;
import app.match.MatchEvent;
import app.scores.GameMode;
import app.ui.ActionMenu;
import app.ui2.SelectorImage;
import app.ui3.Leaderboard;
import app.ui3.SaveLoadMenu;
import app.ui3.ScreenBase;
import app.ui3.ScreenManager;
import app.ui3.SplashScreen;

import com.badlogic.gdx.Input.Buttons;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import game.assets.AssetManagerUtils;
import game.board.BoardBase;
import game.board.BoardContainer;
import game.event.EventType;
import game.event.RefreshViewEvent;
import geometry.BoardSize;
import geometry.ScreenPoint;
import piece.Piece;

import java.util.HashMap;
import java.util.Map;

/**
 * The game's stage: the screen stack over the board, the input processor and gesture listener that
 * turn touches and keys into Selection calls, and the GameController the screens call.
 */
public class GameBoardScreen<TYPE extends Piece, COORD extends Coordinate, DIM extends DimensionType<COORD>,
        MOVE extends PieceMove> extends ScreenManager implements GestureDetector.GestureListener, GameController, MatchEvent,
        app.session.GameUiController.View {

    /** Pointer travel, in pixels, after which a press on a cell becomes a drag. */
    public static final int DRAG_SLOP = 12;

    /**
     * Supplies every factory, the game loader, the message bus and the game service called here;
     * init treats a null context as the call made before construction finished.
     */
    public final GameContext<TYPE, COORD, DIM, MOVE> context;
    public final Stage uiStage;
    /**
     * Screens built by show, keyed by name, so each named screen is created once and reused
     * afterwards.
     */
    public final Map<String, ScreenBase> screens = new HashMap<>();
    /**
     * Used to build the board, to reapply it in reloadBoard and as the source of refreshView's
     * fallback focus cell.
     */
    public DIM dimension;
    public BoardBase<TYPE, COORD, DIM> board;
    public ScreenBase playView;
    /**
     * Set when the play view is built and null before that, which is why the game-flow methods
     * check it.
     */
    public BoardContainer hud;
    public SplashScreen assetView;
    /**
     * Set by fling, which also posts a DismissRunnable for 0.3 seconds later; further flings do
     * nothing while it stays true.
     */
    public boolean gestureActive;

    /**
     * The cell under the current press, or null when no press is on a cell; touchDragged, touchUp,
     * tap and fling read it to know whether a cell press is active.
     */
    public Coordinate pressedCell;
    /**
     * True once the pointer passed DRAG_SLOP or a long press began; touchUp then ends a drag
     * instead of tapping.
     */
    public boolean dragging;
    /**
     * Screen position of the press, used for the slop test and as the first drag report's point.
     */
    public int pressX;
    public int pressY;
    /** The thread the game draws on: it builds this screen in create(). */
    public final Thread renderThread = Thread.currentThread();

    public GameBoardScreen(GameContext<TYPE, COORD, DIM, MOVE> context, ExtendViewport viewport, DIM dimension,
                           StyleConfig screenConfig, Stage uiStage) {
        super(context.loggerFactory, context.analyticsLogger, viewport, screenConfig);
        this.context = context;
        this.dimension = dimension;
        this.uiStage = uiStage;
        // The second call to init, now that context is set; this is the one that builds the board
        // and screens.
        init();
    }

    /**
     * Builds the board, the play view and the splash once, then sizes every registered screen. The
     * first call comes from ScreenManager's constructor, before this class has its fields.
     */
    @Override
    public void init() {
        if (context == null) {
            return;
        }
        BoardSize size = boardSize();
        // The screen layer starts at the left and bottom margins and spans the board size, so
        // every screen lies inside the margins.
        screenLayer.setBounds(screenConfig == null ? 0 : screenConfig.left, screenConfig == null ? 0 : screenConfig.bottom,
                size.width, size.height);
        // On later calls only the bounds above and the refresh below run again, so the board and
        // play view are never rebuilt.
        if (!initialized) {
            board = context.boardFactory.createBoard(dimension);
            // The new board and its size are published on the context's properties before the play
            // view is built.
            context.boardProperty.setValue(board);
            context.stateProperty.setValue(size);
            playView = createPlayView(size);
            registerScreen(playView);
            // The splash screen is added only when a loading configuration is present and enabled;
            // otherwise assetView stays null.
            if (context.loadingConfiguration != null && context.loadingConfiguration.enabled) {
                assetView = context.splashScreenFactory.create(size, context.loadingConfiguration);
                registerScreen(assetView);
            }
            initialized = true;
        }
        // Every registered screen, including ones added later by show, is refreshed with the new
        // size.
        for (ScreenBase screen : registered) {
            screen.refresh(size);
        }
    }

    /** The bottom screen: the board in its container under the main button bar. */
    public ScreenBase createPlayView(BoardSize size) {
        // The container is kept in hud so the game-flow methods can reset its highlight and report
        // wins to it.
        BoardContainer container = context.boardContainerFactory.createContainer(size);
        hud = container;
        // The HUD beside the board follows the game: stats and game number on each redraw, move or deal.
        context.messageBus.addListener(event -> {
            if (event.getType() == EventType.REFRESH_VIEW || event.getType() == EventType.MOVE_MADE
                    || event.getType() == EventType.NEW_GAME) {
                container.updateStats();
                container.updateRank(context.settings.getType(), null);
            }
        });
        return context.mainScreenFactory.create(this, size, board, container);
    }

    /** The world area inside the margins. */
    public final BoardSize boardSize() {
        StyleConfig margin = screenConfig;
        // Before the first resize an ExtendViewport has no world size yet; its minimum is what
        // BoardGameApp computed for this device.
        float width = getViewport().getWorldWidth();
        float height = getViewport().getWorldHeight();
        if (getViewport() instanceof ExtendViewport) {
            width = Math.max(width, ((ExtendViewport) getViewport()).getMinWorldWidth());
            height = Math.max(height, ((ExtendViewport) getViewport()).getMinWorldHeight());
        }
        // Without a style config the whole world area is the board.
        if (margin == null) {
            return new BoardSize(width, height);
        }
        // Example: a 480 by 800 world with margins of 10 left, 10 right, 40 top and 60 bottom
        // gives a board of 460 by 700.
        return new BoardSize(width - margin.left - margin.right, height - margin.top - margin.bottom);
    }

    /** Builds the screen on first use and registers it, then pushes it. */
    public final ScreenBase show(String name, ScreenFactoryCall factory) {
        ScreenBase screen = screens.get(name);
        if (screen == null) {
            // The factory is called only the first time a name is shown; later calls reuse the
            // cached screen.
            screen = factory.create(boardSize());
            screens.put(name, screen);
            registerScreen(screen);
            screen.refresh(boardSize());
            // Its buttons join the D-pad focus on the redraw event (UiFactory.createButton).
            refreshView();
        }
        // A screen already open below comes back to the top; a new one goes on top.
        if (screenStack.contains(screen)) {
            // Because the push happens only when the screen is absent, show never puts the same
            // screen on the stack twice.
            popTo(screen);
        } else {
            pushScreen(screen);
        }
        return screen;
    }

    public interface ScreenFactoryCall {
        ScreenBase create(BoardSize size);
    }

    // ---- game flow -------------------------------------------------------------------------

    public void startGameWith(TwoPlayerBoardGameSettings settings) {
        // The game starts with the settings' own time profile; the autosave runs before the
        // new-game event is dispatched, so listeners of that event find the deal already saved.
        context.gameLoader.startGame(settings, settings.getMutableTimeProfile(), null, null);
        // Saved at once, so the next start shows the new deal; analytics hears of it.
        context.gameLoader.autosaveHandler.save();
        context.messageBus.dispatch(new game.event.NewGameEvent());
        if (hud != null) {
            hud.resetHighlight();
        }
        showBoard();
        refreshView();
    }

    public void startDefaultGame() {
        startGameWith(context.settings);
    }

    public void resumeGame() {
        if (hud != null) {
            hud.resetHighlight();
        }
        showBoard();
        refreshView();
    }

    /** Pops every screen above the play view. */
    public void showBoard() {
        // When the play view is not on the stack, nothing is popped.
        if (screenStack.contains(playView)) {
            popTo(playView);
        }
    }

    /** Redraws the game; the D-pad focus stays on the board cell it is on, else goes to the board's first cell. */
    public void refreshView() {
        // The focus is kept only if it is a cell selector still reachable; otherwise the
        // dimension's first coordinate is sent, and an empty dimension would throw
        // NoSuchElementException.
        Coordinate cell = focusedActor instanceof SelectorImage && isReachable(focusedActor)
                ? ((SelectorImage<?>) focusedActor).coord : dimension.iterator().next();
        context.messageBus.dispatch(new RefreshViewEvent(cell));
    }

    public void refreshGameStatus() {
        // Only the top screen is refreshed; screens below keep their last layout until init or
        // show refreshes them.
        ScreenBase screen = currentScreen();
        if (screen != null) {
            screen.refresh(boardSize());
        }
    }

    /** Runs after a move settles: the view is refreshed so the game's auto moves are shown. */
    public void maybeAutoMove() {
        refreshView();
    }

    // ---- GameController --------------------------------------------------------------------

    @Override
    public void navigateBack() {
        // A screen is popped only while another lies beneath it, so the bottom screen is never
        // popped here.
        if (screenStack.size() > 1) {
            popScreen();
        } else {
            // At the board: exits, on the instant channel after the install prompt.
            new PromptRunnable(this, 0).run();
        }
    }

    /**
     * goBack, exit and dismiss all follow navigateBack's rule.
     */
    @Override
    public void goBack() {
        navigateBack();
    }

    /** The save/load menu's back button: leaves the top screen; at the board, exits. */
    @Override
    public void exit() {
        navigateBack();
    }

    @Override
    public void dismiss() {
        navigateBack();
    }

    @Override
    public void openMenu() {
        // Like every named screen, the menu is built once; a second openMenu brings the same
        // instance back to the top.
        show("menu", size -> context.mainMenuFactory.create(this, size));
    }

    @Override
    public void showMainMenu() {
        // The main menu's cross-promotion button (left out of ad-free builds).
        showAbout();
    }

    /** The menu screens' and profile page's back button. */
    @Override
    public void showNewGame() {
        navigateBack();
    }

    @Override
    public void newGame() {
        startDefaultGame();
    }

    @Override
    public void startNewGame(TwoPlayerBoardGameSettings settings) {
        // Routed through onRenderThread so the game starts on the thread that built this screen,
        // whichever thread calls.
        onRenderThread(() -> startGameWith(settings));
    }

    @Override
    public void startQuickGame() {
        context.gameService.startQuickMatch();
    }

    /**
     * Restores a serialized game (a link, a save slot, the cloud) and shows it, saved at once so the
     * next start shows it too; a refused one is ignored.
     */
    @Override
    public void restore(byte[] savedGame) {
        onRenderThread(() -> {
            // Deserializing and restoring both run on the render thread; a null state or a refused
            // restore leaves the game and screens unchanged.
            Object state = context.gameLoader.autosave.serializer.deserialize(savedGame);
            if (state != null && context.gameLoader.restore((TwoPlayerBoardGameState) state, null)) {
                // Saved only after a successful restore.
                context.gameLoader.autosaveHandler.save();
                resumeGame();
            }
        });
    }

    /** Load Game: a saved game comes back from the cloud or a local slot and is shown. */
    @Override
    public void loadGame() {
        saveOrLoad(true);
    }

    /**
     * Hands a save or load request to Play Games' saved games once it is signed in, else to the
     * local save slots. A save shows the board and posts GAME_SAVED when it is done.
     */
    public void saveOrLoad(boolean isLoad) {
        app.session.GameLoader<TYPE, COORD, DIM, MOVE> loader = context.gameLoader;
        // The snapshot holds the local time to the minute and the serialized current state; it is
        // built for loads as well as saves.
        SnapshotData snapshot = new SnapshotData(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()),
                loader.autosave.serializer.serialize(loader.autosaveHandler.createState()), null);
        // A loaded snapshot's data comes back through restore, so a load from either store ends on
        // the render thread with an autosave.
        SaveGameRequest request = new SaveGameRequest(snapshot, new PromptRunnable(this, 3), saved -> restore(saved.data), isLoad);
        // The client is looked up only when the game service is a PlayGamesController, so any
        // other service always takes the local save-slot menu.
        com.google.android.gms.common.api.GoogleApiClient client = context.gameService instanceof PlayGamesController
                ? ((PlayGamesController) context.gameService).helper.apiClient : null;
        // Without a connected client the request is attached to the save/load screen after show
        // returns it, so the menu holds the latest request.
        if (client != null && client.isConnected()) {
            context.gameService.saveOrLoadGame(request);
        } else {
            ((SaveLoadMenu) show("saveLoad", size -> context.saveLoadMenuFactory.create(this, size))).saveData = request;
        }
    }

    @Override
    public void openGameSetup() {
        show("gameSetup", size -> context.screenFactory.create(this, size));
    }

    @Override
    public void openNewOnlineGame() {
        show("newOnlineGame", size -> context.newTwoPlayerGameScreenFactory.create(this, size));
    }

    @Override
    public void openCurrentGames() {
        show("online", size -> context.onlineMenuScreenFactory.create(this, size));
    }

    @Override
    public void selectMode(GameMode mode, boolean ranked) {
        showScores(mode, ranked);
    }

    @Override
    public void showStatistics() {
        context.gameService.showAllLeaderboards();
    }

    @Override
    public void showLeaderboards() {
        context.gameService.showAllLeaderboards();
    }

    @Override
    public void showScores(GameMode mode, boolean ranked) {
        context.gameService.showLeaderboard(mode, ranked);
    }

    /** Shows the leaderboard screen for the scores the game service loaded. */
    @Override
    public void show(Leaderboard scores) {
        // The scores argument is not passed on; the leaderboard screen is built once and reused.
        show("leaderboards", size -> context.leaderboardScreenFactory.create(this, size));
    }

    /** A new deal of the running game (the "Random Deal" item, the new-game button, a chosen game number). */
    @Override
    public void refresh() {
        startDefaultGame();
    }

    /** The session's redraw after a start or a move. */
    @Override
    public void redraw() {
        refreshGameStatus();
    }

    @Override
    public void reloadBoard() {
        // The board takes the stored dimension again before the redraw.
        board.applyDimension(dimension);
        refreshView();
    }

    /** The tutorial: the scripted tutorial game goes one stage further, under its page. */
    @Override
    public void showHelp() {
        // The tutorial step advances on every call, even when the help screen already exists and
        // is only brought back.
        context.tutorialStep.advance(this);
        show("help", size -> context.screenCreator.create(this, size));
    }

    /** The piece-set chooser (the theme screen's piece-set button). */
    @Override
    public void openRules() {
        show("pieceSets", size -> context.pieceSetChooserFactory.create(this, size));
    }

    @Override
    public void showThemes() {
        show("themes", size -> context.themeChooserFactory.create(this, size));
    }

    /** The UI stage under the board shows the background texture. */
    @Override
    public void setBackground(String texturePath) {
        // The stage is cleared first so only one background is present; if the texture does not
        // load, the stage stays empty.
        uiStage.clear();
        Texture texture = AssetManagerUtils.load(logger, context.assetManager, texturePath, Texture.class);
        if (texture != null) {
            Image background = new Image(texture);
            background.setFillParent(true);
            uiStage.addActor(background);
        }
    }

    @Override
    public void onThemeChanged(String texturePath) {
        board.setFrontImage(texturePath);
    }

    @Override
    public void showSettings() {
        show("boards", size -> context.boardChooserScreenFactory.create(this, size));
    }

    @Override
    public void openSettings() {
        showSettings();
    }

    /** Save Game: the current game goes to the cloud or a local slot. */
    @Override
    public void openOptions() {
        saveOrLoad(false);
    }

    @Override
    public void showAbout() {
        show("moreApps", size -> context.moreAppsScreenFactory.create(this, size));
    }

    @Override
    public void showProfile() {
        show("profile", size -> context.profilePageFactory.create(this, size));
    }

    @Override
    public void openStore() {
        showThemes();
    }

    @Override
    public void showStore() {
        openStore();
    }

    @Override
    public void showHtmlPage() {
        showAbout();
    }

    @Override
    public void showPage() {
        showProfile();
    }

    /** Takes back the last move through the game loader (the context's undo manager). */
    @Override
    public void undo() {
        context.gameLoader.undo();
        refreshView();
    }

    /** The session freezes or frees the board: touches reach it only while a side may move. */
    @Override
    public void setControlsEnabled(boolean firstSide, boolean secondSide) {
        // Touch is enabled while either side may move and disabled only when neither may.
        board.setTouchable(firstSide || secondSide ? com.badlogic.gdx.scenes.scene2d.Touchable.enabled
                : com.badlogic.gdx.scenes.scene2d.Touchable.disabled);
    }

    /**
     * The game is over: once the last move is drawn (the judge runs before it), the view shows the
     * final state, then a new game is offered.
     */
    @Override
    public void showResult(outcome.GameOutcome outcome, Integer score) {
        // Posted through Gdx.app.postRunnable, so it runs on the render thread on a later frame
        // even when called from it.
        com.badlogic.gdx.Gdx.app.postRunnable(() -> {
            // An outcome with a null winner skips the HUD's win handling.
            if (hud != null && outcome.winner != null) {
                hud.onGameWon(outcome, score);
            }
            refreshView();
            // showDialog opens the game setup screen, offering the next game.
            showDialog();
        });
    }

    /** A move was tried after the game ended: offer a new game. */
    @Override
    public void showDialog() {
        openGameSetup();
    }

    @Override
    public void connect() {
        context.gameService.showPlayOnlineScreen();
    }

    @Override
    public void cancelConnect() {
        showBoard();
    }

    @Override
    public void confirm(String message, Runnable onConfirm) {
        showConfirmDialog(message, onConfirm);
    }

    /** Asks with a Yes/No menu; Yes runs onConfirm. */
    @Override
    public void showConfirmDialog(String message, Runnable onConfirm) {
        // The menu has an empty title with the message as its text; No runs PromptRunnable with
        // code 1.
        ActionMenu menu = new ActionMenu("", message);
        menu.items.add(new ActionMenu.ActionItem(context.strings.translate("board_common", "Yes"), onConfirm));
        menu.items.add(new ActionMenu.ActionItem(context.strings.translate("board_common", "No"), new PromptRunnable(this, 1)));
        context.dialogHost.showDialog(this, menu);
    }

    /** A match update from the game service: the game loader takes it over and the board shows it. */
    @Override
    public void post(TurnData data, boolean useCache) {
        onRenderThread(() -> {
            // Only a match the loader accepts is shown; a refused one changes nothing.
            if (context.gameLoader.restoreMatch(data, useCache)) {
                resumeGame();
            }
        });
    }

    /**
     * What enters the game from another thread (links, Play Games callbacks, the thread pool) runs
     * on the render thread, where the board may be changed.
     */
    public void onRenderThread(Runnable work) {
        // On the render thread the work runs at once, before this method returns; from any other
        // thread it is queued for the render thread.
        if (Thread.currentThread() == renderThread) {
            work.run();
        } else {
            com.badlogic.gdx.Gdx.app.postRunnable(work);
        }
    }

    // ---- input -----------------------------------------------------------------------------

    /** The board cell under a screen position, or null when no cell selector is hit. */
    public final Coordinate cellAt(float screenX, float screenY) {
        Vector2 stagePoint = screenToStageCoordinates(new Vector2(screenX, screenY));
        Actor hit = hit(stagePoint.x, stagePoint.y, true);
        // The hit may be a child of a cell selector, so parents are walked until a SelectorImage
        // is found or the root is passed.
        while (hit != null && !(hit instanceof SelectorImage)) {
            hit = hit.getParent();
        }
        return hit == null ? null : ((SelectorImage<?>) hit).coord;
    }

    public final ScreenPoint point(float screenX, float screenY) {
        // In the board's own coordinates, where its cell positions (drop targets) are.
        Vector2 stagePoint = board.stageToLocalCoordinates(screenToStageCoordinates(new Vector2(screenX, screenY)));
        return new ScreenPoint(stagePoint.x, stagePoint.y);
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // The stage's own handling comes first; if one of its actors takes the press, no cell
        // press starts.
        if (super.touchDown(screenX, screenY, pointer, button)) {
            return true;
        }
        pressedCell = cellAt(screenX, screenY);
        dragging = false;
        pressX = screenX;
        pressY = screenY;
        // Claims the event only when the press landed on a cell.
        return pressedCell != null;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        boolean handled = super.touchDragged(screenX, screenY, pointer);
        if (pressedCell == null) {
            return handled;
        }
        // During a drag each move reports the cell under the pointer, or the pressed cell when the
        // pointer is off the cells, through SelectAction with mode 0.
        if (dragging) {
            Coordinate over = cellAt(screenX, screenY);
            new SelectAction(this, 0).accept(over != null ? over : pressedCell, point(screenX, screenY));
        } else if (Math.abs(screenX - pressX) > DRAG_SLOP || Math.abs(screenY - pressY) > DRAG_SLOP) {
            dragging = true;
            new SelectAction(this, 0).accept(pressedCell, point(pressX, pressY));
        }
        // Every move after a cell press is claimed, even within the slop.
        return true;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        boolean handled = super.touchUp(screenX, screenY, pointer, button);
        Coordinate pressed = pressedCell;
        // Cleared before the branches, so a later tap or fling does not see a finished press.
        pressedCell = null;
        if (pressed == null) {
            return handled;
        }
        Coordinate cell = cellAt(screenX, screenY);
        if (dragging) {
            // Dropped away from the cells: the drop still ends the drag, at the pointer.
            dragging = false;
            new SelectAction(this, 1).accept(cell != null ? cell : pressed, point(screenX, screenY));
        } else if (cell != null) {
            // Left-button taps use mode 1 and any other button mode 0; a release off the cells
            // without a drag does nothing.
            new TapAction(this, button == Buttons.LEFT ? 1 : 0).accept(cell, point(screenX, screenY));
        }
        return true;
    }

    @Override
    public boolean keyDown(int keyCode) {
        // Back and Escape are always consumed and never reach handleKey.
        if (keyCode == Keys.BACK || keyCode == Keys.ESCAPE) {
            // An open question (MenuDialogHost) closes first, unanswered.
            Actor dialog = getRoot().findActor("dialog");
            if (dialog != null) {
                dialog.remove();
                focusDefault();
            } else {
                navigateBack();
            }
            return true;
        }
        return handleKey(keyCode, false);
    }

    /**
     * Enter goes to the focused board cell. Arrows move the focus (ScreenStage); landing on a cell
     * tells the Selection, and a held arrow repeats through KeyHoldRunnable.
     */
    public boolean handleKey(int keyCode, boolean repeat) {
        if ((keyCode == Keys.ENTER || keyCode == Keys.DPAD_CENTER) && focusedActor instanceof SelectorImage) {
            // Enter on a focused cell goes straight to that cell and skips the stage's own key
            // handling.
            new CellUpdateAction(this, keyCode, 0).accept(((SelectorImage<?>) focusedActor).coord, focusPoint());
            return true;
        }
        boolean handled = super.keyDown(keyCode);
        boolean arrow = keyCode == Keys.DPAD_LEFT || keyCode == Keys.DPAD_RIGHT
                || keyCode == Keys.DPAD_UP || keyCode == Keys.DPAD_DOWN;
        if (handled && arrow && focusedActor instanceof SelectorImage) {
            new CellUpdateAction(this, keyCode, 0).accept(((SelectorImage<?>) focusedActor).coord, focusPoint());
            // A first press waits 0.4 seconds before KeyHoldRunnable runs, a repeat 0.1 seconds.
            context.dialogs.post(new KeyHoldRunnable(this, keyCode, true), repeat ? 0.1f : 0.4f);
        }
        return handled;
    }

    /**
     * The first commit's choice first; focus that stays on a screen below (its neighbours were
     * linked there) goes to the top screen's first shown button.
     */
    @Override
    public void focusDefault() {
        super.focusDefault();
        // Keeps the superclass's choice when it can be used and reached; otherwise the first
        // focusable actor passing all three checks gets focus, and if none does, focus stays as it
        // was.
        if (focusedActor != null && isInteractable(focusedActor) && isReachable(focusedActor)) {
            return;
        }
        for (Actor actor : focusableActors) {
            if (canFocus(actor) && isInteractable(actor) && isReachable(actor)) {
                focus(actor);
                return;
            }
        }
    }

    /** The centre of the focused actor, in stage coordinates. */
    public final ScreenPoint focusPoint() {
        Vector2 centre = focusedActor.localToStageCoordinates(
                new Vector2(focusedActor.getWidth() / 2f, focusedActor.getHeight() / 2f));
        return new ScreenPoint(centre.x, centre.y);
    }

    @Override
    public boolean touchDown(float x, float y, int pointer, int button) {
        // The gesture form of the press does nothing; the press is tracked by the input-processor
        // touchDown above.
        return false;
    }

    @Override
    public boolean tap(float x, float y, int count, int button) {
        Coordinate cell = cellAt(x, y);
        // Ignored off the cells or while a drag is active.
        if (cell == null || dragging) {
            return false;
        }
        // Clears the press, so a touchUp running after it does not tap the cell a second time.
        pressedCell = null;
        new TapAction(this, button == Buttons.LEFT ? 1 : 0).accept(cell, point(x, y));
        return true;
    }

    @Override
    public boolean longPress(float x, float y) {
        Coordinate cell = cellAt(x, y);
        if (cell == null) {
            return false;
        }
        // A long press starts a drag at once, without the slop test, so the next touchDragged
        // reports the cell under the pointer.
        pressedCell = cell;
        dragging = true;
        new SelectAction(this, 0).accept(cell, point(x, y));
        return true;
    }

    /** A fling away from the cells moves the selection; a second one waits until the first settles. */
    @Override
    public boolean fling(float velocityX, float velocityY, int button) {
        // Flings during a cell press or drag are left to the press handling.
        if (pressedCell != null || dragging) {
            return false;
        }
        if (!gestureActive) {
            gestureActive = true;
            new SwipeAction(this, velocityX, velocityY).accept(null, null);
            context.dialogs.post(new DismissRunnable(this, 0), 0.3f);
        }
        return true;
    }

    @Override
    public boolean pan(float x, float y, float deltaX, float deltaY) {
        // Pan, pan-stop, zoom and pinch are not handled here and always return false.
        return false;
    }

    @Override
    public boolean panStop(float x, float y, int pointer, int button) {
        return false;
    }

    @Override
    public boolean zoom(float initialDistance, float distance) {
        return false;
    }

    @Override
    public boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2) {
        return false;
    }

    @Override
    public void pinchStop() {
    }
}
