/*
 * Decides whether a two-player game has ended and who won, then closes the game out: it announces
 * the result, disables the view, stores a score at most once per game, and closes both players.
 * determineResult trusts the rules engine's outcome first and falls back to the board's own win
 * checks only when the engine reports the game is not over. isGameOver and finishGame both build
 * on determineResult. finishGame reads the active game from two holders, profileSource and
 * session.activeGameHolder, and ends by closing both players, so it expects a game in progress.
 */
package app.session;

import app.board.Board;
import app.games.multiplayer.GameService;
import app.logging.DebugLogger;
import app.notes.PendingNotes;
import app.observable.ObservableValue;
import piece.Piece;
import app.games.multiplayer.model.TurnData;
import outcome.GameOutcome;
import app.scores.GameMode;
import gameplay.GameRulesEngine;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import game.event.EventBus;
import game.event.GameEvent;
import game.event.ProgressScoreEvent;
import game.event.TwoPlayerGameEndedEvent;

public final class GameEndJudge<TYPE extends Piece, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {

    /**
     * Consulted first by determineResult; its outcome wins whenever it reports the game as over.
     */
    public final GameRulesEngine<TYPE, COORD, DIM, MOVE> resultSource;
    public final GameUiController<MOVE> controller;
    public final ResultSession session;
    /**
     * Read for the fallback win checks, and its judged flag is reset by finishGame.
     */
    public final ObservableValue<Board> board;
    public final EventBus<GameEvent> eventBus;
    /**
     * Supplies the game whose settings go into the end event and whose players and pending note
     * finishGame clears.
     */
    public final ActiveGameHolder profileSource;

    public GameEndJudge(GameRulesEngine<TYPE, COORD, DIM, MOVE> resultSource, GameUiController<MOVE> controller, ResultSession session, ObservableValue<Board> board, EventBus<GameEvent> eventBus, ActiveGameHolder profileSource) {
        this.resultSource = resultSource;
        this.controller = controller;
        this.session = session;
        this.board = board;
        this.eventBus = eventBus;
        this.profileSource = profileSource;
    }

    /**
     * Checks FIRST before SECOND, so if the board reported both sides as winners, FIRST would be
     * returned. When neither side has won, NONE is returned, which isGameOver treats as not over.
     */
    public GameOutcome determineResult() {
        GameOutcome onlineResult = resultSource.getOutcome();
        if (onlineResult.isOver()) {
            return onlineResult;
        }

        if (this.board.getValue().hasWon(GameSide.FIRST)) {
            return GameOutcome.win(GameSide.FIRST);
        } else if (this.board.getValue().hasWon(GameSide.SECOND)) {
            return GameOutcome.win(GameSide.SECOND);
        } else {
            return GameOutcome.NONE;
        }
    }

    /**
     * Recomputes the outcome on every call and does not cache it, so it always reflects the
     * current engine and board state.
     */
    public boolean isGameOver() {
        return determineResult().isOver();
    }

    public void finishGame() {
        ActiveGame activeGame = profileSource.get();
        final GameOutcome outcome = determineResult();
        GameSide winner = outcome.winner;
        // Stays null for a draw or when the losing side is human or networked. For example, a
        // human beating an AI gets whatever difficultyScores.rate returns for that difficulty.
        Integer score = null;
        if (winner != null) {
            ActiveGame judgedGame = session.activeGameHolder.get();
            GameSide loser = winner.opponent();
            if (judgedGame.settings.isAI(loser)) {
                AIDifficulty difficulty = judgedGame.settings.getDifficulty();
                score = session.difficultyScores.rate(difficulty);
            }
        }
        // The end event is dispatched before the UI changes and before any score is stored.
        eventBus.dispatch(new TwoPlayerGameEndedEvent(activeGame.settings, outcome, score));

        controller.stopClocks();
        // Both control flags are turned off before the result is shown.
        controller.view.getValue().setControlsEnabled(false, false);
        controller.view.getValue().showResult(outcome, score);
        // Clears the board's judged flag after the result is displayed.
        board.getValue().judged = false;

        // Scores are stored only when scoring is enabled in config, a side won, and (next check)
        // that winner is human.
        if (session.config.scoringEnabled && winner != null) {
            ActiveGame judgedGame = session.activeGameHolder.get();
            if (judgedGame.settings.isHuman(winner)) {
                // A game's score is recorded only once; the stored key marks it as judged.
                String key = new StringBuilder().append("store_judged_").append(judgedGame.gameId).toString();
                ((DebugLogger) session.logger).debug("Store Judge Key %s", key);
                // The key is built from the game id, so game id 42 gives "store_judged_42". A
                // repeat finishGame for the same game finds the key and stores nothing.
                if (session.judgedKeys.contains(key)) {
                    ((DebugLogger) session.logger).debug("Score for game %s is already judged.", judgedGame.gameId);
                } else {
                    // The key is recorded before any branch, so the game is marked as judged even
                    // when the loser is neither AI nor networked and no score is submitted.
                    session.judgedKeys.add(key);
                    GameSide loser = winner.opponent();
                    if (judgedGame.settings.isAI(loser)) {
                        AIDifficulty difficulty = judgedGame.settings.getDifficulty();
                        GameService scoreStore = session.scoreStore;
                        GameMode mode = GameMode.SINGLE;
                        long previousScore = scoreStore.getBestScore(mode);
                        // Single-player best scores accumulate: a previous best of 120 plus a
                        // difficulty rating of 30 submits 150.
                        long newScore = session.difficultyScores.rate(difficulty) + previousScore;
                        ((DebugLogger) session.logger).debug("Won AI %s, new best score = %d", difficulty, newScore);
                        session.scoreStore.submitScore(mode, newScore);
                        // The progress event carries both the old and the new total, here 120 and
                        // 150.
                        session.eventBus.dispatch(new ProgressScoreEvent(previousScore, newScore));
                        // Daily challenge games also submit the same accumulated total under the
                        // daily challenge mode.
                        if (session.activeGameHolder.get().dailyChallenge) {
                            ((DebugLogger) session.logger).debug("Submit daily challenge score %d", newScore);
                            session.scoreStore.submitScore(GameMode.DAILY_CHALLENGE, newScore);
                        }
                    } else if (judgedGame.settings.isNetworkPlayer(loser)) {
                        TurnData onlineSession = judgedGame.onlineSession;
                        // A missing online session counts as unranked, so no multiplayer score
                        // changes.
                        if (onlineSession == null ? false : onlineSession.ranked) {
                            GameMode mode = GameMode.MULTIPLAYER;
                            // Each ranked online win adds exactly one to the multiplayer best, so
                            // 7 becomes 8.
                            long newScore = session.scoreStore.getBestScore(mode) + 1L;
                            ((DebugLogger) session.logger).debug("Won an online match, new best score = %d", newScore);
                            session.scoreStore.submitScore(mode, newScore);
                        } else {
                            ((DebugLogger) session.logger)
                                    .debug("Won an online match, but it was a friendly game. Do not update score.");
                        }
                    }
                }
            }
        }

        // Requested only after all scoring is done, so the update sees the stored scores.
        controller.scheduleUpdate();

        // Clearing the pending note and closing the players comes last, after the UI and scores no
        // longer need them.
        activeGame.pendingNote = PendingNotes.empty();
        activeGame.firstPlayer.close();
        activeGame.secondPlayer.close();
    }
}
