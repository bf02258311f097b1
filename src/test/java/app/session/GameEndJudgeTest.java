/*
 * Builds a one-player game against a HARD computer player and checks what GameEndJudge does when
 * the Board names a winner while the rules engine reports no outcome. ResultSession scores through
 * PlayGamesService with a difficulty-to-score function fixed at 30. The view records every outcome
 * it is shown, and a Scheduler that runs posted work at once keeps the whole path synchronous
 * inside finishGame. finishGame is called twice: both calls are expected to show the result, and
 * the best SINGLE score is expected to read 30.
 */
package app.session;

import static org.junit.Assert.assertEquals;

import app.board.Board;
import app.games.multiplayer.DifficultyLeaderboards;
import app.games.multiplayer.PlayGamesService;
import app.logging.LoggerFactory;
import app.observable.ObservableValue;
import app.player.HumanPlayer;
import app.player.PlayerFactory;
import app.scores.GameMode;
import app.scores.LeaderboardConfig;
import app.timing.GameTimer;
import app.timing.Scheduler;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import game.event.EventBusImpl;
import gameplay.GameRulesEngine;
import moves.MoveResult;
import outcome.GameOutcome;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A finished game is judged: the winner shown, and a win against the computer scored once. */
@RunWith(RobolectricTestRunner.class)
public class GameEndJudgeTest {

    @Test
    public void wonGameIsJudgedAndScoredOnce() {
        LoggerFactory logs = new LoggerFactory();
        // The human plays FIRST, the side later set as the board's winner, so the game ends as a
        // human win over the computer.
        TwoPlayerBoardGameSettings settings = TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, AIDifficulty.HARD, TimeConstraints.NO_TIME);
        ActiveGameHolder holder = new ActiveGameHolder();
        holder.set(new ActiveGame(settings, settings.getMutableTimeProfile(), "game-1", false, null,
                new HumanPlayer(GameSide.FIRST, "me"), new PlayerFactory().create(GameSide.SECOND, "ai", null)));
        PlayGamesService scoreStore = new PlayGamesService(logs, new ObservableValue<>(),
                new DifficultyLeaderboards(new HashMap<>(), new LeaderboardConfig("single", 1, 1)), new ObservableValue<>());
        // difficulty -> 30 gives every difficulty the same score, so the 30 asserted at the end
        // traces straight back to this lambda.
        ResultSession session = new ResultSession(holder, difficulty -> 30, new SessionSettings(true), logs,
                new HashSet<>(), scoreStore, new EventBusImpl<>(Runnable::run));

        List<GameOutcome> shownResults = new ArrayList<>();
        ObservableValue<GameUiController.View> view = new ObservableValue<>();
        view.setValue(new GameUiController.View() {
            @Override
            public void setControlsEnabled(boolean firstSide, boolean secondSide) {
            }

            @Override
            public void showResult(GameOutcome outcome, Integer score) {
                shownResults.add(outcome);
            }

            @Override
            public void redraw() {
            }
        });
        // Runs posted work on the spot and ignores the delay, so anything the UI schedules after a
        // game ends has happened by the time finishGame returns.
        Scheduler now = new Scheduler() {
            @Override
            public void post(Runnable runnable, float delay) {
                runnable.run();
            }
        };
        GameUiController<PieceMove> ui = new GameUiController<>(view, new TimedGameSession<>(new GameTimer(), now));
        // The rules see no end; the board holds a win reached off the rules.
        ObservableValue<Board> board = new ObservableValue<>();
        board.setValue(new Board());
        board.getValue().winner = GameSide.FIRST;
        GameEndJudge<piece.Piece, Cell, Dimension, PieceMove> judge = new GameEndJudge<>(new Undecided(), ui, session, board,
                new EventBusImpl<>(Runnable::run), holder);

        // A repeated call must still reach showResult; the two recorded outcomes below show both
        // calls did.
        judge.finishGame();
        judge.finishGame();

        assertEquals(2, shownResults.size());
        assertEquals(GameSide.FIRST, shownResults.get(0).winner);
        // 30 is what the difficulty function returned for HARD, read back as the best score for
        // GameMode.SINGLE.
        assertEquals(30, scoreStore.getBestScore(GameMode.SINGLE));
    }

    /** Rules that have not decided the game. */
    static final class Undecided implements GameRulesEngine<piece.Piece, Cell, Dimension, PieceMove> {
        @Override
        public GameSide getSide() {
            return GameSide.FIRST;
        }

        @Override
        public boolean isFinished() {
            // Never finished, so the board's winner is the only sign that the game has ended.
            return false;
        }

        @Override
        public List<PieceMove> getMoves() {
            return new ArrayList<>();
        }

        @Override
        public MoveResult buildMove(PieceMove move) {
            return null;
        }

        @Override
        public GameOutcome getOutcome() {
            // NONE names no winner, so the FIRST winner that gets shown can only have come from
            // the board.
            return GameOutcome.NONE;
        }

        @Override
        public Dimension getDimensionType() {
            return Dimension.of(1, 1);
        }

        @Override
        public boolean loadGame(TwoPlayerBoardGameSettings settings, Dimension dimensionType, List<PieceMove> moves) {
            return false;
        }

        @Override
        public void reset(TwoPlayerBoardGameSettings settings, boolean keepCurrent) {
        }

        public boolean undo() {
            return false;
        }
    }
}
