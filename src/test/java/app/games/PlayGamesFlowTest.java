/*
 * Runs Play Games flows end to end under Robolectric: scores, snapshot save and load, and a
 * turn-based quick match. setUp wires one GameHelper and MatchEventHub into both controllers and
 * sets every executor to Runnable::run, so posted work runs in the caller. It then signs in before
 * any test runs. idle flushes work queued on the main looper, answerScreen feeds results from the
 * Play Games screen back in, and waitFor polls for results that a single idle does not deliver.
 */
package app.games;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import app.callbacks.ResultConsumer;
import app.game3.GameHelper;
import app.games.events.TurnUpdateEvent;
import app.games.multiplayer.ActivityResultTask;
import app.games.multiplayer.DifficultyLeaderboards;
import app.games.multiplayer.GameHelperSetupTask;
import app.games.multiplayer.LeaderboardScores;
import app.games.multiplayer.OnlineMatchController;
import app.games.multiplayer.PlayGamesController;
import app.games.multiplayer.SaveGameRequest;
import app.games.multiplayer.SnapshotData;
import app.games.multiplayer.SnapshotSaver;
import app.games.multiplayer.model.ParticipantOutcome;
import app.games.multiplayer.model.TurnData;
import app.logging.LoggerFactory;
import app.match.MatchEvent;
import app.observable.ObservableValue;
import app.operations.MatchEventHub;
import app.scores.GameMode;
import app.scores.LeaderboardConfig;
import app.scores.LongStore;
import app.scores.PrimaryStoreHolder;
import app.scores.ScoreBoard;
import app.scores.SecondaryStoreHolder;
import app.util.MatchOutcomes;
import com.google.android.gms.games.internal.GamesScreenActivity;
import com.google.android.gms.games.internal.GamesServer;
import com.google.android.gms.games.multiplayer.ParticipantResult;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;
import game.event.EventBusImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Play Games jobs through PlayGamesController and OnlineMatchController against the on-device stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PlayGamesFlowTest {
    final LoggerFactory logs = new LoggerFactory();
    /**
     * Each TurnData the match screen is asked to show, in order; the quick-match test takes the
     * match id and players from the first one.
     */
    final List<TurnData> shown = new ArrayList<>();
    Activity activity;
    PlayGamesController controller;
    OnlineMatchController matches;
    ScoreBoard scores;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        GameHelper helper = new GameHelper(activity, 9);
        MatchEventHub hub = new MatchEventHub(logs);
        ObservableValue<MatchEvent> screen = new ObservableValue<>();
        // The screen observer records the turn instead of drawing it.
        screen.setValue((data, useCache) -> shown.add(data));
        matches = new OnlineMatchController(activity, Runnable::run, logs, helper, hub, screen);
        // Local scores live in a MemoryStore and cloud scores go through LeaderboardScores. The
        // single-player mode uses the "board_single" leaderboard.
        scores = new ScoreBoard(new PrimaryStoreHolder(config -> new MemoryStore()),
                new SecondaryStoreHolder(config -> new LeaderboardScores(logs, helper, hub, config)),
                new DifficultyLeaderboards(new HashMap<>(), new LeaderboardConfig("board_single", 1, 1)), null);
        controller = new PlayGamesController(logs, activity, null, Runnable::run, helper,
                new SnapshotSaver(Runnable::run, logs, activity, helper), null, matches,
                new EventBusImpl<>(Runnable::run), hub, scores);
        // Sign-in as the start button does it: set up the client, then connect.
        new GameHelperSetupTask(controller, 0).run();
        helper.connect();
    }

    @Test
    public void submittedScoreIsReadBackAsBest() {
        // Both scores are submitted; the best read back is the higher one, 120, not the last one
        // sent.
        controller.submitScore(GameMode.SINGLE, 120);
        controller.submitScore(GameMode.SINGLE, 80);
        idle();
        assertEquals(120, controller.getBestScore(GameMode.SINGLE));

        AtomicReference<Long> cloud = new AtomicReference<>();
        // Reads the same score from the cloud store; its callback fills cloud once the looper has
        // run.
        scores.trackers.get(GameMode.SINGLE).secondaryStore.load("board_single", cloud::set);
        idle();
        assertEquals(Long.valueOf(120), cloud.get());
    }

    @Test
    public void savedSnapshotIsLoaded() {
        byte[] game = {4, 8, 15};
        // Saves three bytes under the title "Deal 7". The save goes through the Play Games screen,
        // which answerScreen completes.
        controller.saveOrLoadGame(new SaveGameRequest(new SnapshotData("Deal 7", game, null), () -> { }, null, false));
        idle();
        answerScreen(9009);
        // Waits until the server holds a snapshot before the load request is made.
        waitFor(() -> GamesServer.get().latestSnapshot() != null);

        AtomicReference<SnapshotData> loaded = new AtomicReference<>();
        ResultConsumer<SnapshotData> loader = loaded::set;
        // With the loader and the true flag this request reads the snapshot back; the test expects
        // the saved bytes and "Deal 7", not this request's empty data and "now".
        controller.saveOrLoadGame(new SaveGameRequest(new SnapshotData("now", new byte[0], null), null, loader, true));
        idle();
        answerScreen(9009);
        waitFor(() -> loaded.get() != null);
        assertArrayEquals(game, loaded.get().data);
        assertEquals("Deal 7", loaded.get().title);
    }

    @Test
    public void quickMatchTakesTurnsAndFinishesWithResults() {
        controller.startQuickMatch();
        idle();
        assertEquals(1, shown.size());
        TurnData start = shown.get(0);
        // A new match starts with no match data, and the quick match is ranked.
        assertNull(start.matchData);
        assertTrue(start.ranked);

        // Same match and players as the starting turn, now carrying one byte of state.
        TurnData turn = new TurnData(start.matchId, start.localPlayer, start.participants, new byte[] {7}, start.timestamp, start.ranked);
        matches.takeTurn(turn);
        idle();
        // The local opponent hands the turn back with the state it was sent.
        assertEquals(2, shown.size());
        assertArrayEquals(new byte[] {7}, shown.get(1).matchData);
        // After the reply it is the local player's turn again.
        assertEquals(TurnBasedMatch.MATCH_TURN_STATUS_MY_TURN, matches.currentMatch.getTurnStatus());

        // Outcomes are given in participant order, so index 0 wins and index 1 loses in the
        // results.
        matches.onMatchFinishRequested(new TurnUpdateEvent(turn,
                MatchOutcomes.combineOutcomes(ParticipantOutcome.WIN, ParticipantOutcome.LOSS)));
        idle();
        assertEquals(TurnBasedMatch.MATCH_STATUS_COMPLETE, matches.currentMatch.getStatus());
        List<ParticipantResult> results = ((GamesServer.Match) matches.currentMatch).results;
        assertEquals(ParticipantResult.MATCH_RESULT_WIN, results.get(0).getResult());
        assertEquals(ParticipantResult.MATCH_RESULT_LOSS, results.get(1).getResult());
    }

    /** The Play Games screen answers, and its result reaches the controller as AndroidLauncher hands it on. */
    void answerScreen(int requestCode) {
        // Takes the intent the controller started for a result and checks its request code.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(requestCode, request.requestCode);
        // Creating the screen activity with that intent lets it set its result, which its shadow
        // then reads back.
        Activity screen = Robolectric.buildActivity(GamesScreenActivity.class, request.intent).create().get();
        ShadowActivity answer = shadowOf(screen);
        controller.taskRunner.post("onActivityResult",
                new ActivityResultTask(controller, requestCode, answer.getResultCode(), answer.getResultIntent()));
        // Runs whatever handling the result queued on the main looper.
        idle();
    }

    static void idle() {
        // Runs every task queued on Robolectric's paused main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitFor(BooleanSupplier done) {
        // Gives up after five seconds, idling the looper between 10 ms sleeps so callbacks posted
        // to it can run.
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure.
                throw new AssertionError(e);
            }
        }
    }

    static final class MemoryStore implements LongStore {
        final Map<String, Long> values = new HashMap<>();

        @Override
        public Long get(String name) {
            return values.get(name);
        }

        @Override
        public void load(String name, ResultConsumer<Long> callback) {
            // Answers synchronously from the map; an unknown name gives null.
            callback.accept(values.get(name));
        }

        @Override
        public void put(String name, long score) {
            values.put(name, score);
        }
    }
}
