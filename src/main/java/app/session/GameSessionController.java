/*
 * Sits between the rules engine and everything that reacts to a move. apply only forwards a local
 * move to the submitter; process is where a move changes the game. Each accepted move is followed
 * by the same fixed steps: history, snapshot, autosave and the end check. Then the controller
 * either finishes the game, or forwards the move to a network opponent and redraws.
 */
package app.session;

import app.board.Board;
import app.gamestate.MoveHandler;
import app.observable.ObservableValue;
import app.player.NetworkPlayer;
import app.player.Player;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import game.event.EventBus;
import game.event.GameEvent;
import gameplay.GameRulesEngine;
import moves.MoveResult;
import moves.MoveSubmitter;
import piece.Piece;

import javax.inject.Provider;

/**
 * Runs the moves of the active game. A move made on this device goes to the move submitter, which
 * draws it after process() has applied it: process records it, saves the game, sends it to a
 * network opponent and ends the game once it is over.
 */
public class GameSessionController<TYPE extends Piece, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove>
        implements MoveApplier<TYPE, MOVE>, MoveHandler<MOVE>, GameSession<TYPE, COORD, DIM, MOVE> {

    public final GameRulesEngine<TYPE, COORD, DIM, MOVE> state;
    public final GamePlayers<MOVE> players;
    public final ObservableValue<Board> board;
    public final GameUiController<MOVE> controller;
    public final ActiveGameHolder holder;
    public final GameHistoryRecorder<TYPE, COORD, DIM, MOVE> recorder;
    public final GameEndJudge<TYPE, COORD, DIM, MOVE> endJudge;
    public final AutosaveHandler<TYPE, COORD, DIM, MOVE> autosave;
    public final GameHistory<MOVE> history;
    /**
     * Resolved on every apply rather than at construction.
     */
    public final Provider<MoveSubmitter<MOVE>> submitter;
    public final EventBus<GameEvent> eventBus;

    public GameSessionController(GameRulesEngine<TYPE, COORD, DIM, MOVE> state, GamePlayers<MOVE> players, ObservableValue<Board> board,
                                 GameUiController<MOVE> controller, ActiveGameHolder holder,
                                 GameHistoryRecorder<TYPE, COORD, DIM, MOVE> recorder, GameEndJudge<TYPE, COORD, DIM, MOVE> endJudge,
                                 AutosaveHandler<TYPE, COORD, DIM, MOVE> autosave, GameHistory<MOVE> history,
                                 Provider<MoveSubmitter<MOVE>> submitter, EventBus<GameEvent> eventBus) {
        this.state = state;
        this.players = players;
        this.board = board;
        this.controller = controller;
        this.holder = holder;
        this.recorder = recorder;
        this.endJudge = endJudge;
        this.autosave = autosave;
        this.history = history;
        this.submitter = submitter;
        this.eventBus = eventBus;
    }

    /** A move made on this device, for the side whose turn it is. */
    @Override
    public void apply(MOVE move) {
        // Needs an active game, whose id is passed along with the move.
        submitter.get().submitMove(players.clock.getName(), holder.get().gameId, move);
    }

    /** Applies a move; null when the rules refuse it. */
    @SuppressWarnings("unchecked")
    @Override
    public MoveResult process(MOVE move) {
        // Read before the move is built, so it names the side that made this move.
        GameSide mover = state.getSide();
        MoveResult result = state.buildMove(move);
        if (result == null) {
            // A refused move leaves the history, timeline and autosave untouched.
            return null;
        }
        // The snapshot and save read the engine, which buildMove has already updated; the history
        // list keeps its own record of the move.
        history.add(move);
        recorder.record();
        autosave.save();
        if (endJudge.isGameOver()) {
            // Ending the game closes the players, which sends an online result.
            endJudge.finishGame();
            // A finished game skips the network forwarding and the redraw below.
            return result;
        }
        ActiveGame game = holder.get();
        // The opponent is the other side's player; a move by FIRST goes to secondPlayer.
        Player opponent = mover == GameSide.FIRST ? game.secondPlayer : game.firstPlayer;
        // Only moves of a side the settings mark as human are forwarded; a move by any other side
        // is not sent.
        if (opponent instanceof NetworkPlayer && game.settings.isHuman(mover)) {
            ((NetworkPlayer<MOVE>) opponent).submit(move);
        }
        controller.scheduleUpdate();
        return result;
    }

    /** Nothing is kept between moves. */
    @Override
    public void reset() {
    }
}
