/*
 * Drives the on-screen freecell board. It owns four sets of cell markers and a button overlay,
 * registers a refresh listener on the event bus, and hands a BoardReadyListener to the piles value
 * for when that value becomes available. applyUpdate turns a TileSourceHolder update into one
 * chained animation. That animation either replays automatic moves one card at a time, or hides
 * removed tiles, reveals cards and inserts placed tiles, and then runs the supplements, board
 * snapshot, caller callback and flag steps in a fixed order. refreshFreecellButton and updateCards
 * bring the button, markers and highlights in line with cardStage and gameState. The constructor
 * never sets cardStage, so it must be assigned before any of these methods run.
 */
package app.freecell;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.google.common.collect.ImmutableList;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import animation.Animation;
import app.actions.Actions;
import animation.BaseAnimation;
import app.actions.ParallelAction;
import animation.RunnableAnimation;
import game.assets.AssetManagerUtils;
import app.launcher.LauncherTask;
import cards.Card;
import app.cards.ImageNames;
import app.tileview.TileImage;
import gdxutil.ActorUtils;
import geometry.ScreenPoint;
import cellmap.CellMap;
import app.listeners.BoardReadyListener;
import app.logging.LoggerFactory;
import app.markers.CellMarkerFactory;
import app.moves.PileMovesScore;
import app.notify.NotifyRunnable;
import app.observable.ObservableValue;
import app.placement.Placement;
import store.MutableBoard;
import app.scheduling.ActionRunnable;
import app.scheduling.TaskRunnable;
import app.stage.StageRunnable;
import grid.GridPoint;
import app.supplements.SupplementsCallback;
import app.layout.DrawableFactory;
import app.update.Animated;
import app.update.Busy;
import app.update.Update;
import game.board.Board;
import game.board.BoardBase;
import game.board.TileLayer;
import game.board.TileScaler;
import game.event.ActionEvent;
import game.event.CustomSoundEvent;
import game.event.EventBus;
import game.event.GameEvent;
import app.tileview.CellMarker;
import app.tileview.TileOverlay;

@SuppressWarnings("all")
public class FreecellBoard implements Animated, Busy {
    /**
     * updateCards reads exactly the first four entries of this list, so it must hold at least four
     * markers.
     */
    public final List<CellMarker<Cell>> emptyCells;
    public final List<CellMarker<Cell>> foundationCells;
    public final List<CellMarker<Cell>> freecellCells;
    /**
     * updateCards walks every entry here and gives marker i the i-th cell from
     * gameState.getCells(); these markers are not refreshed by refreshFreecellButton.
     */
    public final List<CellMarker<Cell>> highlightCells;
    public final EventBus<GameEvent> eventBus;
    public final TileOverlay freecellButton;
    public final ImageNames imageNames;
    public final GameTable gameState;

    /**
     * While true, refreshFreecellButton fails at once with IllegalStateException from Guava's
     * checkState.
     */
    public boolean flagUpdating;
    /**
     * Set to true as soon as applyUpdate starts, before any animation is built; isAnimating
     * reports it as is.
     */
    public boolean animating;
    /**
     * Left null by the constructor; applyUpdate, buildRevealAction, refreshFreecellButton and
     * updateCards all dereference it.
     */
    public Board<Card> cardStage;

    public FreecellBoard(LoggerFactory loggerFactory,
                         AssetManager assets,
                         ObservableValue<BoardBase<Card, Cell, Dimension>> piles,
                         EventBus<GameEvent> eventBus,
                         GameTable gameState,
                         TileScaler<Card> scaler,
                         ImageNames imageNames) {

        this.eventBus = eventBus;
        this.gameState = gameState;
        this.imageNames = imageNames;

        // One scale, requested with no card, is shared by all four marker sets.
        float tileScale = scaler.getScale(null);

        emptyCells = CellMarkerFactory.create(loggerFactory, assets, 4, tileScale,
                "cardEmpty.png");
        foundationCells = CellMarkerFactory.create(loggerFactory, assets, 4, tileScale,
                "cardEmptyWithA.png");
        freecellCells = CellMarkerFactory.create(loggerFactory, assets, 4, tileScale,
                "cardEmptyWithA.png");
        highlightCells = CellMarkerFactory.create(loggerFactory, assets, 4, tileScale,
                "cardHighlight.png");

        freecellButton = new TileOverlay(loggerFactory, assets, "freecellButton.png", 1f);

        eventBus.addListener(new RefreshViewListener(this));

        // The listener is handed to the piles value rather than run here, so work that needs the
        // piles happens only once they are available.
        piles.whenAvailable(new BoardReadyListener(this, 7));
    }

    @Override
    public void applyUpdate(Update update, Runnable actionAfterUpdate) {
        // Any other Update type fails here with ClassCastException before the action event is
        // dispatched.
        TileSourceHolder moves = (TileSourceHolder) update;

        eventBus.dispatch(new ActionEvent(4));
        animating = true;

        ArrayList<Animation> updateActions = new ArrayList<>();
        PileMoves drags = moves.moves;
        PileMoves.Moves autoMoves = drags.entries;

        // A non-null entries list selects the automatic-move path; otherwise moves.cellMap must be
        // a PileMovesScore.
        if (autoMoves != null) {
            // Each automatic move plays a sound, brings the card to front and moves it, one after another
            EventBus<GameEvent> bus = eventBus;
            Board<Card> stage = cardStage;
            List<Placement<Card, Cell>> placements = autoMoves.entries;
            ArrayList<Animation> moveActions = new ArrayList<>();
            for (Placement drag : placements) {
                moveActions.add(new RunnableAnimation(new ActionRunnable(bus, 13), "Playing sound"));
                moveActions.add(new RunnableAnimation(new StageRunnable(stage, drag, 5), "toFront"));
                moveActions.add(stage.moveTile(drag.id, (Cell) drag.cell, .1f, .02f));
            }

            // Folds the flat list into one chain with then, so every step waits for the previous
            // one. For example, two placements give six steps: sound, front and move for the first
            // card, then the same three for the second.
            Animation moveCard = null;
            for (Animation action : moveActions) {
                if (moveCard == null)
                    moveCard = action;
                else moveCard = moveCard.then(action);
            }
            updateActions.add(moveCard);
        } else {
            PileMovesScore pileMovesScore = (PileMovesScore) moves.cellMap;

            Board<Card> stage = cardStage;
            List removed = pileMovesScore.hiddenIds;
            // Fails with NullPointerException when cardStage is unset, before any tile is hidden.
            Objects.requireNonNull(stage);

            // Hidden tiles stay in the layer and are only made invisible; each id must have a
            // tile, or getTile's null result throws here.
            for (Integer targetId : (List<Integer>) removed) {
                stage.getTile(targetId).setVisible(false);
            }

            // The reveal step is added only when revealed is non-empty, but buildRevealAction then
            // moves every occupied board cell, not only the revealed ones.
            if (!pileMovesScore.revealed.isEmpty())
                updateActions.add(buildRevealAction());

            // The sound is dispatched immediately, not as a step of the animation chain.
            eventBus.dispatch(new CustomSoundEvent("cardMove.mp3"));

            List actions = pileMovesScore.placements;
            if (!actions.isEmpty()) {
                // Each placement is applied at once, without animation. A new TileImage is
                // registered in tileStore under its cell and in tileMap under its id, added to the
                // layer, positioned with the PileLayout cell size, and sent behind the existing
                // tiles.
                for (int e = 0; e < actions.size(); e++) {
                    Placement action = (Placement) actions.get(e);

                    Board<Card> stage4 = cardStage;
                    int pieceId = action.id;
                    Card card = (Card) action.piece;
                    Cell cell = (Cell) action.cell;
                    TileLayer<Card> w = stage4.tiles;
                    TileImage<Card> tile = new TileImage<>(w.config.tileFactory, card);
                    CellMap grid = w.tileStore;
                    grid.put(cell, tile);
                    w.tileMap.put(pieceId, tile);
                    w.addActor(tile);
                    // The tile layer's layout must be a PileLayout, or this cast throws.
                    w.positionTile(cell, tile, ((PileLayout) w.layout).cellSize);
                    cardStage.getTile(action.id).toBack();
                }
                // Placements have no animation of their own, so only an empty animation joins the
                // parallel set for them.
                updateActions.add(Actions.empty());
            }
        }

        // Chain: supplements notice, card actions, supplements update, board refresh, callback, flag reset
        SupplementsCallback supplements = new SupplementsCallback(this, 5);
        boolean hasAutoMoves = drags.entries != null;
        GameTable table = gameState;
        Board<Card> stage = cardStage;
        LauncherTask flagTask = new LauncherTask(this, 1);
        RunnableAnimation updateAnimating = new RunnableAnimation(flagTask, "Update animation flag.");
        Animation emptyAction = Actions.empty();
        NotifyRunnable notifyTask = new NotifyRunnable(supplements, hasAutoMoves, 2);
        RunnableAnimation notifySupplements = new RunnableAnimation(notifyTask, "Supplements updated");
        BaseAnimation start = (BaseAnimation) emptyAction;
        BaseAnimation.Sequence withNotice = new BaseAnimation.Sequence(start, start, notifySupplements);
        // All collected card animations run side by side; with nothing collected an empty
        // animation stands in.
        Animation cardActions = updateActions.isEmpty() ? Actions.empty() : new ParallelAction(updateActions);
        BaseAnimation.Sequence withCards = new BaseAnimation.Sequence(withNotice, withNotice, cardActions);
        LauncherTask supplementsTask = new LauncherTask(supplements, 4);
        RunnableAnimation supplementsUpdated = new RunnableAnimation(supplementsTask, "Supplements updated");
        BaseAnimation.Sequence withSupplements = new BaseAnimation.Sequence(withCards, withCards, supplementsUpdated);
        TaskRunnable snapshotTask = new TaskRunnable(stage, table, 12);
        RunnableAnimation doUpdate = new RunnableAnimation(snapshotTask, "Board updated");
        BaseAnimation.Sequence withBoard = new BaseAnimation.Sequence(withSupplements, withSupplements, doUpdate);
        RunnableAnimation completed = new RunnableAnimation(actionAfterUpdate, "Completed");
        BaseAnimation.Sequence withCompleted = new BaseAnimation.Sequence(withBoard, withBoard, completed);
        // Only the outermost sequence is started, and the nested ones run through it. The method
        // therefore returns before the animations end, and actionAfterUpdate runs only after the
        // board snapshot task.
        new BaseAnimation.Sequence(withCompleted, withCompleted, updateAnimating).start();
    }

    @Override
    public boolean isAnimating() {
        return animating;
    }

    /**
     * Looks up, for every cell in Cells.boardSize, the card id stored there in the game history.
     * An id of -1, or an id without a tile on the stage, is skipped. Each remaining tile gets a
     * move to its own cell, and all moves run in parallel. For example, if only two cells hold
     * cards with tiles, the result is a parallel pair of moves; if none do, an empty animation.
     */
    public final Animation buildRevealAction() {
        GameTable state = gameState;
        Board<Card> stage = cardStage;

        ArrayList<Animation> revealActions = new ArrayList<>();
        for (Cell key : Cells.boardSize) {
            // The history must be a MutableBoard, or this cast throws ClassCastException.
            int cardID = ((MutableBoard) state.getHistory()).indexOf(key);
            if (cardID != -1 && stage.getTile(cardID) != null) {
                float interval = .15f;
                float duration = .0f;
                revealActions.add(stage.moveTile(cardID, key,
                        interval, duration));
            }
        }

        return revealActions.isEmpty() ? Actions.empty() : new ParallelAction(revealActions);
    }

    public final void refreshFreecellButton() {
        com.google.common.base.Preconditions.checkState(!flagUpdating);

        TileOverlay button = freecellButton;
        Group stage = cardStage;
        // The position is reset on every call: x 0, and y from the padding helper.
        button.position = new ScreenPoint(0.0f,
                getFreecellButtonPadding());
        // The image is created only once, from the overlay's texture path and scale, and added to
        // cardStage; later calls reuse it.
        if (button.image == null) {
            Texture texture = AssetManagerUtils.load(button.log, button.assets, button.texturePath, Texture.class);
            (button.image = new Image(texture)).setScale(button.scale);
            stage.addActor(button.image);
        }
        button.image.setVisible(true);

        // Refreshes foundation, empty and freecell markers in that order against the current
        // board.
        List markers = ImmutableList.of(foundationCells, emptyCells, freecellCells);

        Board<Card> board = cardStage;
        Iterator iterator = markers.iterator();
        while (iterator.hasNext()) {
            for (CellMarker mark : (List<CellMarker>) iterator.next()) {
                mark.refresh(board);
            }
        }

        // The button is a square of 70% of the board width; a 1000-wide board gives a 700 by 700
        // image.
        float size = cardStage.getBoardSize().width;
        size *= .7f;
        TileOverlay overlay = freecellButton;
        Board<Card> layoutBoard = cardStage;
        Actor image = overlay.image;
        if (image != null && overlay.position != null) {
            image.setSize(size, size);
            // The grid position is converted through the board's layout, which must be a
            // PileLayout.
            ActorUtils.applyPosition(overlay.image, ((PileLayout) layoutBoard.layout).coordsToScreen(new GridPoint(overlay.position.x, overlay.position.y)));
        }
    }

    private float getFreecellButtonPadding() {
        // The padding scales with the PileLayout scale; a scale of 2 gives 7.
        return PileLayout.getScale() * 3.5f;
    }

    /**
     * With forceHide true, all four freecell markers show the empty art whatever cards the table
     * holds.
     */
    public final void updateCards(boolean forceHide) {
        for (int i = 0; i < 4;)
        {
            CellMarker<Cell> marker = freecellCells.get(i++);
            String artPath;
            GameTable table = gameState;
            Card card = table.getTileAt(i);

            if (forceHide || card == null)
                artPath = "cardEmpty.png";
            else {
                ImageNames names = imageNames;
                artPath = names.getImageName(card);
            }
            // The path is stored even when the marker has no image yet; a texture is loaded and
            // applied only when an image exists.
            marker.texturePath = artPath;
            if (marker.image != null)
            {
                Texture t = AssetManagerUtils.load(marker.log,
                        marker.assets,
                        artPath,
                        Texture.class);
                DrawableFactory.setTexture(marker.image,
                        t);
            }
        }

        List<Cell> highlighted = gameState.getCells();
        for (int i = 0; i < highlightCells.size(); i++)
        {
            // Markers beyond the number of highlighted cells get a null cell; with two cells,
            // markers 2 and 3 are cleared.
            Cell cell = i < highlighted.size() ? highlighted.get(i) : null;
            CellMarker highlight = highlightCells.get(i);

            highlight.setCell(cardStage, cell);
            highlight.refresh(cardStage);
            // Highlights are raised above the cards so that they draw on top.
            if (highlight.image != null)
                highlight.image.toFront();
        }
    }

    @Override
    public boolean isBusy() {
        // The board never reports itself busy.
        return false;
    }
}
