package app.game2;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;

import game.event.EventBus;
import game.event.GameEvent;

import app.logging.DebugLogger;
import app.logging.Logger;
import app.logging.LoggerFactory;

import app.gamestate.ClockState;
import app.gamestate.MoveHandler;
import app.gamestate.PlayerInfo;

import render.Highlighter;
import render.Render;
import render.Renderer;

import selection.SelectionClearer;

import board.CoordinateMapper;

import player.MoveSink;
import javax.inject.Provider;

/**
 * Holds all shared dependencies needed during move execution.
 *
 * <p>
 * This class acts as a container for everything a move needs to function,
 * including:
 * - game state (clock)
 * - rendering system
 * - selection and highlights
 * - move processing logic
 * - event reporting
 *
 * <p>
 * It is used by MoveExecutor.
 *
 * @param <MOVE>   Type of move this context handles.
 * @param <RENDER> Type of render object this context can draw.
 */
public final class MoveContext<MOVE extends PieceMove, RENDER extends Render> {

    public final ClockState session;

    public final Renderer<RENDER> renderer;

    public final SelectionClearer<Cell> selectionClearer;

    public final EventBus<GameEvent> eventBus;

    public final CoordinateMapper cellMapper;

    public final PlayerInfo gameIdentity;

    /**
     * validateMoveIds casts this to DebugLogger, so the logger factory must create one.
     */
    public final Logger logger;

    public final Highlighter<Cell> moveHighlights;

    /**
     * get() is called on each send, not at construction.
     */
    public final Provider<MoveSink<Cell>> moveSink;

    public final MoveStatus<MOVE> moveStatus;

    public final MoveHandler<MOVE> moveResolver;

    public MoveContext(
            LoggerFactory loggerFactory,
            ClockState session,
            Renderer<RENDER> renderer,
            SelectionClearer<Cell> selectionClearer,
            EventBus<GameEvent> eventBus,
            CoordinateMapper cellMapper,
            PlayerInfo gameIdentity,
            Highlighter<Cell> moveHighlights,
            Provider<MoveSink<Cell>> moveSink,
            MoveStatus<MOVE> moveStatus,
            MoveHandler<MOVE> moveResolver
    ) {
        this.session = session;
        this.renderer = renderer;
        this.selectionClearer = selectionClearer;
        this.eventBus = eventBus;
        this.cellMapper = cellMapper;
        this.gameIdentity = gameIdentity;
        this.logger = loggerFactory.create(MoveContext.class);
        this.moveHighlights = moveHighlights;
        this.moveSink = moveSink;
        this.moveStatus = moveStatus;
        this.moveResolver = moveResolver;
    }

    /**
     * Ends a move or sequence. The resolver is always reset, but only an AI player submits the
     * pending cell, and only when there is one.
     */
    public void sendCurrentCell() {
        // reset state of the move resolver
        moveResolver.reset();
        // notify player sink
        if (gameIdentity.isAi()) {

            Cell pendingCell = moveStatus.pendingCell();

            if (pendingCell != null) {
                moveSink.get().submit(cellMapper.toCoordinate(pendingCell), null, false);
            }

        }
    }

    /**
     * turnId is checked against the player name, then gameId against the label. The first check
     * that fails is logged and returns false.
     */
    public boolean validateMoveIds(String turnId, String gameId) {

        if (!java.util.Objects.equals(turnId, gameIdentity.getName())) {
            ((DebugLogger) logger).log("Ignore move with mismatch turn id", new Object[0]);
            return false;
        }

        if (!java.util.Objects.equals(gameId, gameIdentity.getLabel())) {
            ((DebugLogger) logger).log("Ignore move with mismatch game id", new Object[0]);
            return false;
        }

        return true;
    }

}
