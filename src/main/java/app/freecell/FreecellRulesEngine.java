/*
 * Exposes one FreeCell GameTable through GameRulesEngine. Side, finish state, moves, outcome and
 * undo pass straight to the table, while buildMove turns a legal move into a BoardDiff: it
 * snapshots the table's board state, calls GameTable.getPieceMoves, then compares the snapshot
 * with the live history cell by cell to list pieces added, moved, removed or changed in value. The
 * diff goes out with the pile moves in a TileSourceHolder. loadGame and reset both go through
 * GameTable.reset, and loadGame replays a move list only when its dimension matches the board's.
 */
package app.freecell;

import com.google.common.collect.ImmutableList;
import com.rensalix.serializable.freecell.FreecellPieceMove;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.serializable.tile.DimensionType;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import cards.Card;
import diff.BoardDiff;
import engine.Game;
import gameplay.GameRulesEngine;
import geometry.Cells;
import grid.Grid;
import app.logging.DebugLogger;
import app.logging.Logger;
import app.logging.LoggerFactory;
import moves.MoveResult;
import outcome.GameOutcome;
import piece.Piece;
import pieces.PlacedPiece;
import state.BoardState;
import state.GridBoardState;

/**
 * Adapts one GameTable to GameRulesEngine; board and game hold the same object under two types.
 */
public class FreecellRulesEngine implements GameRulesEngine {
    /**
     * Typed view used for the table calls: getHistory, getPieceMoves, reset and undo.
     */
    public final GameTable board;
    /**
     * Generic view used for side, state, outcome, legality checks and applyMove.
     */
    public final Game<Card, Cell, Dimension, FreecellPieceMove> game;
    public final Logger logger;
    public final LoggerFactory loggerFactory;

    public FreecellRulesEngine(LoggerFactory supplier, GameTable freecellGame) {
        this.loggerFactory = supplier;
        // The logger comes from the factory inside the constructor, so a null LoggerFactory fails
        // here at construction.
        this.logger = loggerFactory.getLogger(FreecellRulesEngine.class);
        this.game = freecellGame;

        this.board = freecellGame;
    }

    @Override
    public GameSide getSide() {
        return game.getSide();
    }

    @Override
    public boolean isFinished() {
        return this.game.isFinished();
    }

    @Override
    public List getMoves() {
        return this.game.getMoves();
    }

    @Override
    public MoveResult buildMove(PieceMove pieceMove) {
        // An illegal move, or any move once the game is over, yields null instead of a result.
        if (!isMoveAllowed(pieceMove)) {
            return null;
        }

        // A PieceMove that is not a FreecellPieceMove throws ClassCastException here, after the
        // legality check has already passed.
        FreecellPieceMove freecellPieceMove = (FreecellPieceMove) pieceMove;
        // Copied before getPieceMoves because currentState below is the live history object;
        // without the copy, before and after would be the same instance and the diff would always
        // be empty.
        GridBoardState previousState = ((GridBoardState) board.getHistory()).copy();
        PileMoves moves = board.getPieceMoves(freecellPieceMove);
        BoardState<Card> history = board.getHistory();
        // The cells to walk come from the snapshot's dimension type; the check below requires it
        // to equal the live state's, so both passes visit the same cells in the same order.
        Iterable cells = previousState.grid.dimensionType;
        GridBoardState currentState = (GridBoardState) history;

        // Throws IllegalStateException if the move changed the dimension type, because the
        // comparison needs one shared set of cells before and after.
        com.google.common.base.Preconditions.checkState(java.util.Objects.equals(cells, currentState.grid.dimensionType));

        // Both maps are keyed by piece index: one holds the cell where each piece stood before the
        // move, the other its grid value there.
        HashMap<Integer, Coordinate> originCoordinatesRange = new HashMap<>();
        HashMap<Integer, Integer> originValuesRange = new HashMap<>();

        // Records each occupied cell's piece index, position and raw grid value before the move;
        // an index of -1 marks an empty cell.
        for (Coordinate cell : (Iterable<Coordinate>) cells) {
            int index = previousState.indexAt(cell);

            if (index != -1) {
                originCoordinatesRange.put(index, cell);
                Grid previousGrid = previousState.grid;
                // The raw value is read by turning the cell into a position in the grid's values
                // array with Cells.indexOf.
                originValuesRange.put(index, previousGrid.values[Cells.indexOf((Cell) cell, previousGrid.dimensionType)]);
            }
        }

        Object[] addedEntitiesArray = new Object[4];
        Object[] movedEntitiesArray = new Object[4];
        Object[] removedEntitiesArray = new Object[4];
        Object[] spriteUpdateEntitiesArray = new Object[4];

        // Used-slot counts for the added, moved and sprite-update arrays; the removed count starts
        // later, next to its own pass.
        int numAdded = 0, numMoved = 0, numSpritesUpdated = 0;
        // collect the pieces that were added, moved or changed value
        HashSet<Integer> visitedOriginRectangles = new HashSet<>();

        // An index unseen before the move counts as added. A known index at another cell counts as
        // moved, and a changed grid value needs a sprite update. One piece can be both moved and
        // updated.
        for (Coordinate nextCell : (Iterable<Coordinate>) cells) {
            int nextRectIndex = currentState.indexAt(nextCell);

            if (nextRectIndex != -1) {
                Piece rect = currentState.pieceAt(nextCell);

                PlacedPiece renderedRect = new PlacedPiece<>(nextCell, rect, nextRectIndex);
                // Marks the index as still on the board so the removal pass below skips it.
                visitedOriginRectangles.add(nextRectIndex);

                Coordinate oldRectCoordinate = originCoordinatesRange.get(nextRectIndex);

                if (oldRectCoordinate == null) {
                    int newSize = numAdded + 1;
                    if (addedEntitiesArray.length < newSize) {
                        // Each array starts with 4 slots and is copied into a larger one only when
                        // full.
                        addedEntitiesArray = Arrays.copyOf(addedEntitiesArray, g6.n_2.a_2.a(addedEntitiesArray.length, newSize));
                    }
                    addedEntitiesArray[numAdded] = renderedRect;
                    numAdded = newSize;
                } else {
                    // Example: a card with index 12 at cell A before and cell B after goes into
                    // movedEntitiesArray; if the value now at B differs from the one recorded at
                    // A, it also goes into spriteUpdateEntitiesArray.
                    if (!java.util.Objects.equals(oldRectCoordinate, nextCell)) {
                        int newSize = numMoved + 1;
                        if (movedEntitiesArray.length < newSize) {
                            movedEntitiesArray = Arrays.copyOf(movedEntitiesArray, g6.n_2.a_2.a(movedEntitiesArray.length, newSize));
                        }
                        movedEntitiesArray[numMoved] = renderedRect;
                        numMoved = newSize;
                    }

                    // Never null here: both maps were filled together, so every key in
                    // originCoordinatesRange also has a value.
                    int oldValue = originValuesRange.get(nextRectIndex);
                    Grid currentGrid = currentState.grid;
                    // The value recorded at the old cell is compared with the value now at the new
                    // cell, so a piece that moved but kept its value gets no sprite update.
                    if (oldValue != currentGrid.values[Cells.indexOf((Cell) nextCell, currentGrid.dimensionType)]) {
                        int newSize = numSpritesUpdated + 1;
                        if (spriteUpdateEntitiesArray.length < newSize) {
                            spriteUpdateEntitiesArray = Arrays.copyOf(spriteUpdateEntitiesArray, g6.n_2.a_2.a(spriteUpdateEntitiesArray.length, newSize));
                        }
                        spriteUpdateEntitiesArray[numSpritesUpdated] = renderedRect;
                        numSpritesUpdated = newSize;
                    }
                }
            }
        }

        // indices of pieces that are no longer on the board
        int numRemoved = 0;
        // Indices seen before but not after the move have left the board; removals carry only the
        // index, not a PlacedPiece.
        for (Integer originIndex : originCoordinatesRange.keySet()) {
            int nextRectIndex = originIndex;
            if (!visitedOriginRectangles.contains(nextRectIndex)) {
                Integer removedIndex = nextRectIndex;
                Objects.requireNonNull(removedIndex);
                int newSize = numRemoved + 1;
                if (removedEntitiesArray.length < newSize) {
                    removedEntitiesArray = Arrays.copyOf(removedEntitiesArray, g6.n_2.a_2.a(removedEntitiesArray.length, newSize));
                }
                removedEntitiesArray[numRemoved] = removedIndex;
                numRemoved = newSize;
            }
        }

        // Each array is paired with its count because slots past the count are unused.
        BoardDiff next = new BoardDiff<>(
                ImmutableList.copyOf(Arrays.copyOf(addedEntitiesArray, numAdded)),
                ImmutableList.copyOf(Arrays.copyOf(movedEntitiesArray, numMoved)),
                ImmutableList.copyOf(Arrays.copyOf(removedEntitiesArray, numRemoved)),
                ImmutableList.copyOf(Arrays.copyOf(spriteUpdateEntitiesArray, numSpritesUpdated)));
        // The diff travels together with the PileMoves returned by getPieceMoves as the
        // MoveResult.
        return new TileSourceHolder(next, moves);
    }

    @Override
    public GameOutcome getOutcome() {
        return this.game.getOutcome();
    }

    @Override
    public DimensionType getDimensionType() {
        // Read from the live state on each call, so it follows the board after a load or reset.
        return ((GridBoardState) game.getState()).grid.dimensionType;
    }

    @Override
    public boolean loadGame(TwoPlayerBoardGameSettings twoPlayerBoardGameSettings, DimensionType dimensionType, List list) {
        ((DebugLogger) this.logger).info("Loading game with dimension %s num moves %d", new Object[] {dimensionType.toString(), list.size()});

        // A mismatched dimension is refused before reset, so a failed load leaves the current game
        // untouched.
        if (!java.util.Objects.equals(dimensionType, getDimension())) {
            ((DebugLogger) this.logger).warn("Failed to load game due to dimension mismatch: other: %s vs current: %s", new Object[] {dimensionType.toString(), getDimension().toString()});
            return false;
        }

        // Reset first so the listed moves replay from the starting position; they are applied
        // without an isLegal check.
        this.board.reset(false);

        // Moves are applied in list order; an empty list leaves the freshly reset start and still
        // returns true.
        for (PieceMove pieceMove : (List<PieceMove>) list) {
            ((Game) this.game).applyMove(pieceMove);
        }

        return true;
    }

    @Override
    public final void reset(TwoPlayerBoardGameSettings settings, boolean keepCurrent) {
        // The settings argument is ignored; only keepCurrent reaches the table.
        this.board.reset(keepCurrent);
    }

    @Override
    public final boolean undo() {
        return board.undo();
    }

    public final DimensionType getDimension() {
        // Same lookup as getDimensionType; loadGame compares incoming dimensions against it.
        return ((GridBoardState) this.game.getState()).grid.dimensionType;
    }


    public final boolean isMoveAllowed(PieceMove pieceMove) {
        // The outcome is checked first, so isLegal is never consulted once the game is over.
        return (!this.game.getOutcome().isOver()) && ((Game) this.game).isLegal(pieceMove);
    }

}
