package app.freecell;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.actions.Action;
import app.actions.Actions;
import app.actions.BaseAction;
import app.actions.ParallelAction;
import app.actions.RunnableAction;
import app.assets.Assets;
import app.callbacks.CallbackRunnable;
import app.cards.Card;
import app.cards.ImageNames;
import app.cellindex.CellIndexes;
import app.gdxutil.ActorUtils;
import app.geom.Point;
import app.grid.Grid;
import app.listeners.ListenerFixture;
import app.logging.LoggerFactory;
import app.markers.CellMarkerFactory;
import app.moves.PileMovesScore;
import app.notify.NotifyRunnable;
import app.observable.ObservableValue;
import app.placement.Placement;
import app.position.BoardPosition;
import app.scheduling.ActionRunnable;
import app.scheduling.SnapshotTask;
import app.stage.StageRunnable;
import app.state.TableState;
import app.supplements.SupplementsCallback;
import app.textures.TextureUtils;
import app.update.Animated;
import app.update.Busy;
import app.update.Update;
import game.board.Board;
import game.board.BoardState;
import game.board.TileLayer;
import game.board.TileScaler;
import game.event.ActionEvent;
import game.event.CustomSoundEvent;
import game.event.EventBus;
import game.event.GameEvent;
import app.tileview.CellMarker;
import game.tileview.PieceActor;
import app.tileview.TileOverlay;

@SuppressWarnings("all")
public class FreecellBoard implements Animated, Busy {
    public final List<CellMarker<Cell>> emptyCells;
    public final List<CellMarker<Cell>> foundationCells;
    public final List<CellMarker<Cell>> freecellCells;
    public final List<CellMarker<Cell>> highlightCells;
    public final EventBus<GameEvent> eventBus;
    public final TileOverlay freecellButton;
    public final ImageNames imageNames;
    public final GameTable gameState;

    public boolean flagUpdating;
    public boolean animating;
    public Board<Card> cardStage;

    public FreecellBoard(LoggerFactory loggerFactory,
                         AssetManager assets,
                         ObservableValue<BoardState<Card, Cell, Dimension>> piles,
                         EventBus<GameEvent> eventBus,
                         GameTable gameState,
                         TileScaler<Card> scaler,
                         ImageNames imageNames) {

        this.eventBus = eventBus;
        this.gameState = gameState;
        this.imageNames = imageNames;

        // The scale is read once, and all markers and the button are created at that scale.
        float tileScale = scaler.getScale(null);

        // Each marker group holds four markers. Foundations and freecells use the same image.
        emptyCells = CellMarkerFactory.create(loggerFactory, assets, 4, tileScale,
                "cardEmpty.png");
        foundationCells = CellMarkerFactory.create(loggerFactory, assets, 4, tileScale,
                "cardEmptyWithA.png");
        freecellCells = CellMarkerFactory.create(loggerFactory, assets, 4, tileScale,
                "cardEmptyWithA.png");
        highlightCells = CellMarkerFactory.create(loggerFactory, assets, 4, tileScale,
                "cardHighlight.png");

        freecellButton = new TileOverlay(loggerFactory, assets, "freecellButton.png", 1f);

        eventBus.register(new PileMovesListener(this));

        piles.addListener(new ListenerFixture(this, 7));
    }

    @Override
    public void applyUpdate(Update update, Runnable actionAfterUpdate) {
        PileMove moves = (PileMove) update;

        eventBus.post(new ActionEvent(4));
        // animating stays true until the last step of the chain, which runs after
        // actionAfterUpdate.
        animating = true;

        ArrayList<Action> updateActions = new ArrayList<>();
        PileMoves drags = moves.pileMoves;
        PileMoves.Moves autoMoves = drags.moves;

        if (autoMoves != null) {
            // Each automatic move plays a sound, brings the card to front and moves it, one after another
            EventBus<GameEvent> bus = eventBus;
            Board<Card> stage = cardStage;
            List<Placement<Card, Cell>> placements = autoMoves.placements;
            ArrayList<Action> moveActions = new ArrayList<>();
            for (Placement drag : placements) {
                moveActions.add(new RunnableAction(new ActionRunnable(bus, 13), "Playing sound"));
                moveActions.add(new RunnableAction(new StageRunnable(stage, drag, 5), "toFront"));
                moveActions.add(stage.moveAction(drag.id, (Cell) drag.cell, .1f, .02f));
            }

            // Folds the list with then(), so each card plays its sound, comes to front, and moves
            // before the next card starts. For example, two placements give six steps in strict
            // order.
            Action moveCard = null;
            for (Action action : moveActions) {
                if (moveCard == null)
                    moveCard = action;
                else moveCard = moveCard.then(action);
            }
            updateActions.add(moveCard);
        } else {
            PileMovesScore pileMovesScore = moves.score;

            Board<Card> stage = cardStage;
            List removed = pileMovesScore.hiddenIds;
            Objects.requireNonNull(stage);

            // Hidden cards become invisible immediately, before any action in the chain starts.
            for (Integer targetId : (List<Integer>) removed) {
                stage.getActor(targetId).setVisible(false);
            }

            // The reveal action runs in parallel with the other card actions.
            if (!pileMovesScore.revealed.isEmpty())
                updateActions.add(buildRevealAction());

            eventBus.post(new CustomSoundEvent("cardMove.mp3"));

            List actions = pileMovesScore.placements;
            if (!actions.isEmpty()) {
                // Placed cards appear at once without animation. Each placement overwrites the
                // grid slot at the cell's index and the actorsById entry for its id.
                for (int e = 0; e < actions.size(); e++) {
                    Placement action = (Placement) actions.get(e);

                    Board<Card> stage4 = cardStage;
                    int pieceId = action.id;
                    Card card = (Card) action.piece;
                    Cell cell = (Cell) action.cell;
                    TileLayer<Card> w = stage4.layer;
                    PieceActor tile = new PieceActor<>(w.style.textures, card);
                    Grid grid = w.grid;
                    ((List) grid.items).set(CellIndexes.indexOf(cell, (Dimension) grid.dimension), tile);
                    w.actorsById.put(pieceId, tile);
                    w.addActor(tile);
                    w.placeActor(cell, tile, ((PileLayout) w.layout).offset);
                    // Sends the new card behind existing actors on the layer.
                    cardStage.getActor(action.id).toBack();
                }
                updateActions.add(Actions.empty());
            }
        }

        // Chain: supplements notice, card actions, supplements update, board refresh, callback, flag reset
        SupplementsCallback supplements = new SupplementsCallback(this, 5);
        // Reads the same condition as the branch above.
        boolean hasAutoMoves = drags.moves != null;
        GameTable table = gameState;
        Board<Card> stage = cardStage;
        CallbackRunnable flagTask = new CallbackRunnable(this, 1);
        RunnableAction updateAnimating = new RunnableAction(flagTask, "Update animation flag.");
        Action emptyAction = Actions.empty();
        NotifyRunnable notifyTask = new NotifyRunnable(supplements, hasAutoMoves, 2);
        RunnableAction notifySupplements = new RunnableAction(notifyTask, "Supplements updated");
        BaseAction start = (BaseAction) emptyAction;
        BaseAction.Sequence withNotice = new BaseAction.Sequence(start, start, notifySupplements);
        // With no card actions, an empty action keeps the chain's shape unchanged.
        Action cardActions = updateActions.isEmpty() ? Actions.empty() : new ParallelAction(updateActions);
        BaseAction.Sequence withCards = new BaseAction.Sequence(withNotice, withNotice, cardActions);
        CallbackRunnable supplementsTask = new CallbackRunnable(supplements, 4);
        RunnableAction supplementsUpdated = new RunnableAction(supplementsTask, "Supplements updated");
        BaseAction.Sequence withSupplements = new BaseAction.Sequence(withCards, withCards, supplementsUpdated);
        SnapshotTask snapshotTask = new SnapshotTask(stage, table, 12);
        RunnableAction doUpdate = new RunnableAction(snapshotTask, "Board updated");
        BaseAction.Sequence withBoard = new BaseAction.Sequence(withSupplements, withSupplements, doUpdate);
        RunnableAction completed = new RunnableAction(actionAfterUpdate, "Completed");
        BaseAction.Sequence withCompleted = new BaseAction.Sequence(withBoard, withBoard, completed);
        // Each Sequence wraps the previous one, so only the outermost is started. The order is:
        // empty, supplements notice, card actions in parallel, supplements update, board snapshot,
        // completion callback, animation flag.
        new BaseAction.Sequence(withCompleted, withCompleted, updateAnimating).start();
    }

    @Override
    public boolean isAnimating() {
        return animating;
    }

    public final Action buildRevealAction() {
        TableState state = gameState;
        Board<Card> stage = cardStage;

        ArrayList<Action> revealActions = new ArrayList<>();
        // A piece id of -1 marks an empty cell. Cards without an actor are skipped, all moves run
        // in parallel, and no movable card yields an empty action.
        for (Cell key : Cells.FREECELL_DIMENSION) {
            int cardID = ((BoardPosition) state.getPosition()).getPieceId(key);
            if (cardID != -1 && stage.getActor(cardID) != null) {
                float interval = .15f;
                float duration = .0f;
                revealActions.add(stage.moveAction(cardID, key,
                        interval, duration));
            }
        }

        return revealActions.isEmpty() ? Actions.empty() : new ParallelAction(revealActions);
    }

    public final void refreshFreecellButton() {
        n4.a_2.x(flagUpdating);

        TileOverlay button = freecellButton;
        Group stage = cardStage;
        button.position = new Point(0.0f,
                getFreecellButtonPadding());
        // The button image is loaded and added to the stage only on the first call; later calls
        // reuse it.
        if (button.image == null) {
            Texture texture = Assets.load(button.loggerFactory, button.assets, button.fileName, Texture.class);
            (button.image = new Image(texture)).setScale(button.scaleX, button.scaleY);
            stage.addActor(button.image);
        }
        button.image.setVisible(true);

        List markers = g6.t_2.t(foundationCells, emptyCells, freecellCells);

        Board<Card> board = cardStage;
        Iterator iterator = markers.iterator();
        while (iterator.hasNext()) {
            for (CellMarker mark : (List<CellMarker>) iterator.next()) {
                mark.attach(board);
            }
        }

        // The button side is 70% of the tile width. For example, a 100-wide tile gives a 70x70
        // button.
        float size = cardStage.getTileSize().width;
        size *= .7f;
        TileOverlay overlay = freecellButton;
        Board<Card> layoutBoard = cardStage;
        Actor image = overlay.image;
        if (image != null && overlay.position != null) {
            image.setSize(size, size);
            ActorUtils.setPosition(overlay.image, ((PileLayout) layoutBoard.layout).toStagePosition(overlay.position));
        }
    }

    private float getFreecellButtonPadding() {
        // The vertical offset is 3.5 times the layout scale. For example, scale 2 gives 7.
        return PileLayout.getScale() * 3.5f;
    }

    public final void updateCards(boolean forceHide) {
        // i is incremented when the marker is read, so markers 0 to 3 show getCard(1) to
        // getCard(4).
        for (int i = 0; i < 4;)
        {
            CellMarker<Cell> marker = freecellCells.get(i++);
            String artPath;
            GameTable table = gameState;
            Card card = table.getCard(i);

            // forceHide shows all four freecells as empty.
            if (forceHide || card == null)
                artPath = "cardEmpty.png";
            else {
                ImageNames names = imageNames;
                artPath = names.getImageName(card);
            }
            marker.fileName = artPath;
            // Without an actor, only the file name is stored.
            if (marker.actor != null)
            {
                Texture t = Assets.load(marker.loggerFactory,
                        marker.assets,
                        artPath,
                        Texture.class);
                TextureUtils.setTexture(marker.actor,
                        t);
            }
        }

        List<Cell> highlighted = gameState.getHighlightedCells();
        // There are four highlight markers. Unused markers get a null cell, and highlighted cells
        // beyond the marker count are not shown.
        for (int i = 0; i < highlightCells.size(); i++)
        {
            Cell cell = i < highlighted.size() ? highlighted.get(i) : null;
            CellMarker highlight = highlightCells.get(i);

            highlight.setCell(cardStage, cell);
            highlight.attach(cardStage);
            if (highlight.actor != null)
                highlight.actor.toFront();
        }
    }

    @Override
    public boolean isBusy() {
        return false;
    }
}
