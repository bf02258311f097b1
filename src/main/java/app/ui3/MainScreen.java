/*
 * Builds the main screen: a button bar above a board area laid out by a BoardLayouter strategy.
 * The constructor creates the buttons and keeps the optional ones only when their flag, mode,
 * setting or platform and edition allow. It then calls setDimension, which attaches the board
 * model to its renderer and runs layoutBoard. refresh and setDimension both end in layoutBoard,
 * which clears this table and passes a rebuilt button bar and the board pieces to the layouter.
 * setState drives the main and title buttons, and MainScreenAction reads state to connect or
 * cancel.
 */
package app.ui3;

import app.actions.InAppReviewAction;
import app.actions.ShareAction;
import game.board.Board;
import game.board.BoardBase;
import game.board.BoardContainer;
import catalog.Edition;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.rensalix.serializable.tile.Dimension;
import app.game.GameController;
import app.deferred.SetupTask;
import game.event.EventBus;
import game.event.GameEvent;
import geometry.BoardSize;
import config.Config;
import app.launcher.LauncherTask;
import layout.LayoutHelper;
import app.logging.DebugLogger;
import app.logging.Logger;
import app.logging.LoggerFactory;
import platform.AppCatalog;
import platform.BoardPicker;
import app.platform.DeviceInfo;
import app.platform.Settings;
import app.ui.UiFactory;
import app.util.ObjectUtils;
import app.ui2.ActionButton;
import app.ui2.NeighborLinker;

import java.util.ArrayList;
import java.util.List;

@AutoFactory
public class MainScreen extends ScreenBase {

    public static final int DEFAULT_STATE;
    public final ActionButton googleButton;
    public final ActionButton reviewButton;
    public final Logger logger;
    public final AppCatalog boardFactory;
    public final EventBus<GameEvent> eventBus;
    public final BoardLayouter layoutStrategy;
    public final Board.Margins insetProvider;
    public final UiFactory uiFactory;
    public final BoardPicker boardPicker;
    public final LevelBounds levelBounds;
    public final ActionButton osxButton;
    public final ActionButton titleLabel;
    public final GameController controller;
    public final ActionButton mainButton;
    /**
     * Bar buttons in the order the constructor builds them; the same list is linked once and
     * reused for every button bar that layoutBoard builds.
     */
    public final List<Actor> children;
    public final BoardContainer boardRenderer;
    public final BoardBase<?, ?, ?> boardModel;
    public final Flag settings;
    /**
     * Last world size; it is set in the constructor and by refresh, and read by layoutBoard for
     * the bar width and the layouter.
     */
    public BoardSize viewport;
    /**
     * Set only through setState: 1 enables both buttons, 2 disables the title button and 3
     * disables the main button; MainScreenAction's choice between connect and cancel reads it.
     */
    public int state;
    /**
     * Null until the constructor's setDimension; it is kept so that a repeat call with an equal
     * dimension skips the relayout.
     */
    public Dimension dimension;

    static {
        DEFAULT_STATE = 0;
    }

    public MainScreen(@Provided LoggerFactory loggerFactory,
               @Provided Settings platform,
               @Provided Edition edition,
               @Provided UiFactory uiFactory,
               @Provided Dimension dimension,
               @Provided AppCatalog boardFactory,
               @Provided Settings gameModel,
               @Provided EventBus eventBus,
               @Provided Board.Margins insetProvider,
               @Provided LevelBounds levelBounds,
               @Provided BoardLayouter layoutStrategy,
               @Provided Flag settings,
               @Provided GameModeHolder metadataService,
               @Provided BoardPicker boardPicker,
               GameController controller,
               BoardSize boardSize,
               BoardBase boardBase,
               BoardContainer boardRenderer) {
        logger = loggerFactory.getLogger(MainScreen.class);
        this.boardFactory = boardFactory;
        this.eventBus = eventBus;
        this.settings = settings;
        this.layoutStrategy = layoutStrategy;
        this.insetProvider = insetProvider;
        this.uiFactory = uiFactory;
        this.levelBounds = levelBounds;
        this.viewport = boardSize;
        this.controller = controller;
        // The main button runs MainScreenAction code 0, the connect-or-cancel toggle; it must
        // exist before the setState(1) call below.
        mainButton = uiFactory.createPrimaryButton(android.support.v4.media.a_2.a(9), new MainScreenAction(this, 0));
        this.boardPicker = boardPicker;
        ActionButton controllerButton = uiFactory.createPrimaryButton(android.support.v4.media.a_2.a(8), new ControllerAction(controller, 1));
        // The title button's text comes from stateText, so settings must be assigned first, as it
        // is above.
        titleLabel = uiFactory.createPrimaryButton(this.stateText(), new ShareAction(this, 7));
        ActionButton setupButton = uiFactory.createPrimaryButton(android.support.v4.media.a_2.a(10), new SetupTask(this, 6));
        // The review button is built only for game mode 2; otherwise the field stays null and the
        // button is left out of the bar.
        this.reviewButton = metadataService.mode == 2 ? uiFactory.createPrimaryButton(android.support.v4.media.a_2.a(43), new InAppReviewAction(this, 6)) : null;
        // Compared by reference to the GOOGLE_INSTANT constant, so only that exact value adds the
        // instant-app button.
        this.googleButton = gameModel == Settings.GOOGLE_INSTANT ? uiFactory.createPrimaryButton(android.support.v4.media.a_2.a(36), new LauncherTask(this, 2)) : null;
        // Only the FREE edition on OSX gets this secondary button; it runs MainScreenAction code
        // 1, which dispatches an event and opens the store page.
        this.osxButton = platform == Settings.OSX && edition == Edition.FREE ? uiFactory.createSecondaryButton(android.support.v4.media.a_2.a(6), new MainScreenAction(this, 1)) : null;
        this.boardRenderer = boardRenderer;
        this.boardModel = boardBase;
        // Runs before children exists because setState touches only the two buttons; it puts them
        // in state 1 with both enabled.
        this.setState(1);
        this.children = new ArrayList<>();

        // Bar order: controller button, then title, then the setup, review, instant-app and OSX
        // buttons when present, and the main button last.
        children.add(controllerButton);
        children.add(titleLabel);
        // The same flag that adds the setup button also picks the title text in stateText.
        if (settings.flag) {
            children.add(setupButton);
        }

        if (reviewButton != null) {
            children.add(reviewButton);
        }

        if (googleButton != null) {
            children.add(googleButton);
        }

        if (osxButton != null) {
            children.add(osxButton);
        }

        children.add(mainButton);
        // Linking happens once, on the final list; later layouts reuse these same actor instances.
        NeighborLinker.linkSequence(children, true);
        // Runs last because layoutBoard reads the children list, viewport, layouter and board
        // fields set above; the initially null dimension means a supplied dimension triggers the
        // first layout.
        this.setDimension(dimension);
    }

    @Override
    public void refresh(BoardSize boardSize) {
        // validate and sizeChanged run before the new size is stored; the debug lines read the
        // parent's size, so the screen must already have a parent.
        validate();
        sizeChanged();
        Logger worldLogger = this.logger;
        Object[] worldArgs = new Object[]{boardSize};
        ((DebugLogger) worldLogger).debug("Updating worldsize to %s", worldArgs);
        Logger parentLogger = this.logger;
        Object[] parentArgs = new Object[]{this.getParent().getWidth(), this.getParent().getHeight()};
        ((DebugLogger) parentLogger).debug("My parent size %s %s", parentArgs);
        Logger sizeLogger = this.logger;
        Object[] sizeArgs = new Object[]{this.getWidth(), this.getHeight()};
        ((DebugLogger) sizeLogger).debug("My size %s %s", sizeArgs);
        // Storing the viewport before layoutBoard is what makes the new size reach both the bar
        // and the layouter.
        this.viewport = boardSize;
        this.layoutBoard();
    }

    /**
     * The title text depends only on settings.flag, not on state; setState re-applies it on every
     * call.
     */
    public final String stateText() {
        return this.settings.flag ? android.support.v4.media.a_2.a(50) : android.support.v4.media.a_2.a(10);
    }

    public void setState(int state) {
        this.state = state;
        this.titleLabel.setText(this.stateText());
        // valid states start at 1
        if (state == 0) {
            throw null;
        }
        // Other non-zero values store the state and refresh the title text but leave both buttons
        // as they were.
        switch (state) {
            case 1: {
                this.mainButton.setText(android.support.v4.media.a_2.a(9));
                this.mainButton.setEnabledAnimated(true);
                this.titleLabel.setEnabledAnimated(true);
                break;
            }
            case 2: {
                this.mainButton.setText(android.support.v4.media.a_2.a(46));
                this.titleLabel.setEnabledAnimated(false);
                this.mainButton.setEnabledAnimated(true);
                break;
            }
            case 3: {
                this.mainButton.setText(android.support.v4.media.a_2.a(46));
                this.mainButton.setEnabledAnimated(false);
                this.titleLabel.setEnabledAnimated(true);
                break;
            }
        }

    }

    public void setDimension(Dimension dimension) {
        // An equal dimension returns early, so the board is not re-attached and the table is not
        // rebuilt.
        if (ObjectUtils.equal(dimension, this.dimension)) {
            return;
        }
        this.dimension = dimension;
        // The board model is handed to the renderer again before each relayout caused by a
        // dimension change.
        this.boardRenderer.setBoard(this.boardModel);
        this.layoutBoard();
    }

    public final void layoutBoard() {
        // Clearing first is required because the layouter appends cells to this table; without it,
        // each call would stack another copy.
        this.clearChildren();
        float width = this.viewport.width;
        // A fresh button bar is built at the viewport width each time, reusing the same children
        // actors.
        Table buttonBar = LayoutHelper.buildButtonBar(width, 150, this.children);
        this.layoutStrategy.layout(this, this.viewport, this.dimension, this.insetProvider, this.levelBounds, buttonBar, this.boardModel, this.boardRenderer);
    }

    @Override
    public boolean isModal() {
        return true;
    }

    @Override
    public String getTitle() {
        return "Main";
    }

    @Override
    public void onHide() {
    }

    /**
     * Strategy that fills the given table with the header bar and board pieces for a viewport;
     * MainScreen passes itself as the table and its button bar as playerInfo.
     */
    public interface BoardLayouter {

        void layout(Table table,
                    BoardSize boardSize,
                    Dimension dimension,
                    Board.Margins margins,
                    LevelBounds levelBounds,
                    Table playerInfo,
                    BoardBase<?, ?, ?> board,
                    BoardContainer boardRenderer);

    }

    /**
     * Default layout: reserves height for the header and for the renderer's optional effects and
     * overlay actors, then fits the board into the rest by its grid ratio. It places effects and
     * overlay beside the board in landscape, or above and below it in portrait.
     */
    public static final class DefaultBoardLayouter implements BoardLayouter {

        public final Logger logger;

        public final ValueMapper boardSizer;

        public final DeviceInfo layoutPolicy;

        public DefaultBoardLayouter(LoggerFactory loggerFactory, ValueMapper boardSizer, DeviceInfo layoutPolicy) {
            this.logger = loggerFactory.getLogger(DefaultBoardLayouter.class);
            this.boardSizer = boardSizer;
            this.layoutPolicy = layoutPolicy;
        }

        @Override
        public void layout(Table table, BoardSize viewport, Dimension dimension,
                           Board.Margins insetProvider, LevelBounds levelBounds, Table header, BoardBase<?, ?, ?> board, BoardContainer boardRenderer) {

            Logger relayoutLogger = this.logger;
            Object[] relayoutArgs = new Object[]{viewport};
            ((DebugLogger) relayoutLogger).debug("Relayout with worldsize %s", relayoutArgs);
            float worldWidth = viewport.width;
            float worldHeight = viewport.height;
            Config insets = insetProvider.cells;
            // Grid counts are the dimension's rows and columns plus the margin cells; boardSizer
            // turns that grid into the width-to-height ratio used below.
            Config gridSize = new Config(dimension.getNumberOfRows() + insets.rows, dimension.getNumberOfColumns() + insets.columns);
            Actor effects = boardRenderer.getEffects();
            Actor overlay = boardRenderer.getOverlay();
            // Tablets get 200 for a side panel and other devices 130; spacing is 40 on desktop, 50
            // on tablet and 30 otherwise.
            float sidePanelSize = this.layoutPolicy.isTablet() ? 200.0f : 130.0f;
            float minSpacing = this.layoutPolicy.isDesktop() ? 40.0f : (float) (this.layoutPolicy.isTablet() ? 50 : 30);
            // Reserved height is the 160 header plus, for each of effects and overlay, a side
            // panel in portrait when that actor exists and the spacing otherwise. Example on a
            // phone in portrait with both actors: 160+130+130 = 420; in landscape: 160+30+30 =
            // 220.
            float reservedAfterEffects = effects != null && !LayoutHelper.isLandscape() ? 160.0f + sidePanelSize : 160.0f + minSpacing;
            float reservedHeight = overlay != null && !LayoutHelper.isLandscape() ? reservedAfterEffects + sidePanelSize : reservedAfterEffects + minSpacing;
            Logger sizeLogger = logger;
            Config boardRatio = boardSizer.map(gridSize);
            float availableWidth = viewport.width;
            float availableHeight = viewport.height - reservedHeight;
            // Board width is the smallest of levelBounds.max, the width that fits the available
            // height at the grid ratio, and the viewport width minus both margins. Example:
            // viewport 720x1280, 10x10 ratio, margin 20: fitted 860, limit 680, board 680x680.
            float fittedWidth = availableHeight * (float) boardRatio.columns / (float) boardRatio.rows;
            float boardWidth = Math.min(levelBounds.max, Math.min(fittedWidth, availableWidth - levelBounds.current * 2));
            // Height follows from the chosen width at the same ratio, so the board keeps the
            // grid's proportions.
            float boardHeight = boardWidth * (float) boardRatio.rows / (float) boardRatio.columns;
            if (sizeLogger != null) {
                Object[] sizeArgs = new Object[]{fittedWidth, availableHeight, boardWidth, boardHeight};
                ((DebugLogger) sizeLogger).debug("Max board width %.2f max board height %.2f board width %.2f board height %.2f", sizeArgs);
            }
            BoardSize boardSize = new BoardSize(boardWidth, boardHeight);
            Logger boardLogger = this.logger;
            Object[] boardArgs = new Object[]{boardSize};
            ((DebugLogger) boardLogger).debug("Board Size %s", boardArgs);
            Logger originLogger = this.logger;
            Object[] originArgs = new Object[]{table.getOriginX(), table.getOriginY(), table.getWidth(), table.getHeight()};
            ((DebugLogger) originLogger).debug("Parent Origin %s %s size %s %s", originArgs);
            // The header row is 160 high across the full width, matching the 160 reserved above.
            table.add(header).prefWidth(worldWidth).prefHeight(160.0f).expand().top();
            table.row();
            // Effects, overlay and board are zero-sized and detached from any earlier parent
            // before they are added to new cells.
            if (effects != null) {
                effects.setSize(0.0f, 0.0f);
                effects.remove();
            }
            if (overlay != null) {
                overlay.setSize(0.0f, 0.0f);
                overlay.remove();
            }
            if (board != null) {
                board.setSize(0.0f, 0.0f);
                board.remove();
            }
            if (LayoutHelper.isLandscape()) {
                // Landscape splits the leftover width. With both actors present each gets half;
                // with effects only, effects gets three quarters and overlay one quarter;
                // otherwise overlay gets three quarters. Example: width 1280 and board 680 leave
                // 600, so 300 each when both are present.
                float spaceLeft = worldWidth - boardWidth;
                float overlayWidth = 0.0f;
                float effectsWidth = 0.0f;
                if (effects != null && overlay != null) {
                    effectsWidth = spaceLeft / 2.0f;
                    overlayWidth = effectsWidth;
                } else if (effects != null) {
                    overlayWidth = spaceLeft / 4.0f;
                    effectsWidth = 3.0f * spaceLeft / 4.0f;
                } else {
                    overlayWidth = 3.0f * spaceLeft / 4.0f;
                    effectsWidth = spaceLeft / 4.0f;
                }
                Logger spaceLogger = this.logger;
                Object[] spaceArgs = new Object[]{spaceLeft};
                ((DebugLogger) spaceLogger).debug("Space left %s", spaceArgs);
                Table boardRow = new Table();
                boardRow.add(effects).prefWidth(effectsWidth).prefHeight(boardHeight);
                boardRow.add(board).prefWidth(boardWidth).prefHeight(boardHeight);
                boardRow.add(overlay).prefWidth(overlayWidth).prefHeight(boardHeight);
                table.add(boardRow).prefWidth(worldWidth);
            } else {
                float effectsHeight = 0.0f;
                float overlayHeight = 0.0f;
                // Portrait splits the height left under the header and board. Example: height 1280
                // and board 680 leave 440. With both actors each gets 220; with effects only,
                // effects gets max(130, 293.33) = 293.33 and overlay 146.67; with overlay only the
                // two values swap.
                float remainingHeight = worldHeight - boardHeight - 160.0f;
                if (effects != null && overlay != null) {
                    effectsHeight = remainingHeight / 2.0f;
                    overlayHeight = remainingHeight / 2.0f;
                } else if (overlay == null && effects != null) {
                    effectsHeight = Math.max(sidePanelSize, 2.0f * remainingHeight / 3.0f);
                    overlayHeight = remainingHeight - effectsHeight;
                } else if (effects == null && overlay != null) {
                    effectsHeight = remainingHeight - Math.max(sidePanelSize, 2.0f * remainingHeight / 3.0f);
                    overlayHeight = remainingHeight - effectsHeight;
                } else {
                    overlayHeight = remainingHeight / 2.0f;
                    effectsHeight = remainingHeight - overlayHeight;
                }
                if (effects != null) {
                    table.add(effects).prefWidth(worldWidth).prefHeight(effectsHeight);
                    table.row();
                }
                // The board gets a fixed width and height, while effects and overlay get only
                // preferred sizes.
                table.add(board).width(boardWidth).height(boardHeight);
                table.row();
                if (overlay != null) {
                    table.add(overlay).prefWidth(worldWidth).prefHeight(overlayHeight);
                }
            }
        }

    }

}
