/*
 * Offline GameService that keeps everything in this process: no sign-in is needed, best scores
 * live in a map keyed by GameMode, and one saved game sits in a single field. Score reads and
 * writes consult the LeaderboardProvider's config for the mode, whose sortOrder decides whether
 * lower or higher scores win. Quick match posts a locally built match with a simulated opponent to
 * the observed MatchEvent. Leaderboards appear as a one-entry dialog built from the local best
 * score and handed to the observed GameController.
 */
package app.games.multiplayer;

import app.observable.ObservableValue;
import app.scores.GameMode;
import app.scores.LeaderboardConfig;
import app.ui3.Leaderboard;
import app.ui3.ScoreEntry;
import app.game.GameController;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import java.util.Collections;
import app.logging.Logger;
import app.logging.LoggerFactory;
import app.match.MatchEvent;
import app.games.multiplayer.model.Participant;
import app.games.multiplayer.model.TurnData;
import util.Values;

import java.util.HashMap;
import java.util.Map;

public class PlayGamesService
        implements GameService {

    public final LeaderboardProvider leaderboards;

    public final String playerName;

    /**
     * Raw map from GameMode to Long; a mode gets an entry only after a submitted score beats its
     * default.
     */
    public final Map bestScores;

    public final ObservableValue<MatchEvent> matchScreen;

    /**
     * One slot: each save replaces it, and a save with a null snapshot empties it.
     */
    public SnapshotData savedGame;

    public final Logger log;

    public final ObservableValue<GameController> leaderboardClient;

    public PlayGamesService(LoggerFactory loggerFactory,
                            ObservableValue<MatchEvent> matchScreen,
                            LeaderboardProvider leaderboards,
                            ObservableValue<GameController> leaderboardClient) {

        bestScores = new HashMap();
        log = loggerFactory.create(PlayGamesService.class);
        this.matchScreen = matchScreen;
        this.leaderboards = leaderboards;

        String name;

        try {
            // Falls back to "You" when the property is unset or reading it throws a
            // RuntimeException such as SecurityException.
            name = System.getProperty("user.name");
            if (name == null) {
                name = "You";
            }
        } catch (RuntimeException e) {
            name = "You";
        }

        playerName = name;
        this.leaderboardClient = leaderboardClient;
    }

    @Override
    public void onStatusChanged(String message) {
    }

    @Override
    public void onSignedOut(String message) {
    }

    /**
     * Reports no sign-in need, always supported and never connecting, so callers skip any sign-in
     * flow.
     */
    @Override
    public boolean isSignInRequired() {
        return false;
    }

    @Override
    public void onSignInFailed() {
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public boolean isConnecting() {
        return false;
    }

    @Override
    public long getBestScore(GameMode category) {
        LeaderboardConfig leaderboardConfig = leaderboards.getLeaderboards().get(category);
        // A mode with no config throws NullPointerException, with the mode's key as the message.
        com.google.common.base.Preconditions.checkNotNull(leaderboardConfig, category.key);
        // sortOrder 1 keeps higher scores; any value other than 2 defaults to 0 when nothing is
        // stored.
        int direction = leaderboardConfig.sortOrder;
        // Order 2 keeps lower scores, so its default is a large value.
        return bestScores.containsKey(category) ? (Long)bestScores.get(category) : (direction == 2 ? 99999999 : 0);
    }

    @Override
    public void showPlayOnlineScreen() {
        log.log("Show Play Online Screen");
    }

    @Override
    public void showInvitations() {
        log.log("Show Online Invitations");
    }

    @Override
    public void showAllLeaderboards() {
        log.log("Show all leaderboards");
        GameController leaderboardShower = leaderboardClient.getValue();
        leaderboardShower.refresh();
    }

    @Override
    public void showLeaderboard(final GameMode category, boolean isCloud) {
        log.log("Show leaderboard for category %s", category);

        final LeaderboardConfig leaderboardConfig = leaderboards.getLeaderboards().get(category);
        // Format 1 and any unknown format print the raw number; only format 2 is shown as a time.
        int scoreFormat = leaderboardConfig.format;
        GameController leaderboardShower = leaderboardClient.getValue();
        String id = leaderboardConfig.id;
        long highScore = getBestScore(category);
        String score;
        if (scoreFormat == 1) {
            score = String.valueOf(highScore);
        } else if (scoreFormat == 2) {
            // Milliseconds shown as [hours:]minutes:seconds
            int seconds = (int) (highScore / 1000L);
            // Example: 3725000 ms gives 3725 s, then 62 min with 5 s left, then 1 hour, so
            // "01:02:05"; 65000 ms gives "01:05". The order-2 default 99999999 shows as
            // "27:46:39".
            int minutes = seconds / 60;
            int secondsPart = seconds % 60;
            int hours = minutes / 60;
            String time = Strings.padStart(String.valueOf(minutes % 60), 2, '0') + ":" + Strings.padStart(String.valueOf(secondsPart), 2, '0');
            // Hours are not wrapped at 24, and padStart only pads, so 100 hours prints three
            // digits.
            score = hours > 0 ? Strings.padStart(String.valueOf(hours), 2, '0') + ":" + time : time;
        } else {
            score = String.valueOf(highScore);
        }
        // A single entry at rank 1 for the local player, with the config id passed as both
        // leaderboard ids.
        Leaderboard dialog =
                new Leaderboard(
                        id,
                        Collections.singletonList(new ScoreEntry(1, 1, playerName, score, playerName)),
                        false,
                        false,
                        isCloud,
                        leaderboardConfig.id);
        leaderboardShower.show(dialog);
        // The observable is read again, so refresh goes to whatever controller it holds now.
        leaderboardClient.getValue().refresh();
    }

    @Override
    public void showMessage(String message, boolean isLong) {
    }

    @Override
    public void startQuickMatch() {
        log.log("Quick Match click");

        MatchEvent screen = matchScreen.getValue();
        // No network is used: the match gets a fresh id from Values.nextGUID, the local "MYID"
        // participant as current player, and a two-player list ending with a simulated opponent.
        screen.post(new TurnData(
                Values.nextGUID(),
                new Participant("MYID", "Myself"),
                ImmutableList.of(
                        new Participant("MYID", "Myself"),
                        new Participant("TheirID", "SimulatedNetwork")
                ),
                null,
                0,
                true), true);
    }

    @Override
    public void playQuickMatch() {
        startQuickMatch();
    }

    @Override
    public void saveOrLoadGame(SaveGameRequest request) {
        // A load with nothing saved calls neither loader nor onComplete.
        if (request.isLoad) {
            if (savedGame != null) {
                log.log("Load game with size = %d, title = %s", savedGame.data.length, savedGame.title);
                request.loader.accept(savedGame);
            }
        } else {
            // Logging is skipped for a null snapshot, but the null is still stored below.
            if (request.snapshot != null)
                log.log("Save game with size = %d, title = %s", request.snapshot.data.length, request.snapshot.title);
            savedGame = request.snapshot;
            // onComplete runs after every save; loads never call it.
            request.onComplete.run();
        }
    }

    @Override
    public void submitScore(GameMode category, long score) {
        log.log("Submit new high score %d for category %s", score, category);

        LeaderboardConfig leaderboardConfig = leaderboards.getLeaderboards().get(category);
        int direction = leaderboardConfig.sortOrder;
        long oldHighScore = getBestScore(category);
        // The comparisons are strict, so ties never replace. Example with sortOrder 2: nothing
        // stored reads as 99999999, so 45000 is stored and a later 50000 is ignored. Any sortOrder
        // other than 1 or 2 never stores.
        if (direction == 2 && score < oldHighScore) {
            bestScores.put(category, score);
        } else if (direction == 1 && score > oldHighScore) {
            bestScores.put(category, score);
        }
    }

    @Override
    public String getPlayerName() {
        return playerName;
    }
}
