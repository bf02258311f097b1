/*
 * Logs every cloud score load passed to write(). The first time the loaded player's id matches the
 * id of the single-player leaderboard config, it tells the currently observed
 * CloudScoreLoadListener through notifyCloudScoreLoaded. After that one notification, later loads
 * are still logged but change nothing.
 */
package app.games.multiplayer;

import app.observable.ObservableValue;
import app.scores.GameMode;
import app.scores.LeaderboardConfig;
import app.scores.ScoreBoard;
import app.scores.ScoreWriter;
import app.session.CloudScoreLoadListener;
import app.logging.Logger;
import app.logging.LoggerFactory;

public final class CloudScoreListener
        implements ScoreWriter {

    public final Logger log;

    public final ObservableValue<CloudScoreLoadListener> callback;

    /**
     * Starts false and is only ever set to true; nothing in this class resets it.
     */
    public boolean scoreReported;

    public CloudScoreListener(
            LoggerFactory loggerFactory,
            ObservableValue<CloudScoreLoadListener> callback) {
        this.scoreReported = false;
        this.log = loggerFactory.create(CloudScoreListener.class);
        this.callback = callback;
    }

    @Override
    public void write(final ScoreBoard scoreBoard,
                      String playerId,
                      final long cloudScore) {

        log.log("Cloud score loaded for " + playerId +
                " Score = " + cloudScore);

        // Checked after logging, so repeated loads still leave a log line.
        if (scoreReported)
            return;

        LeaderboardConfig leaderboardConfig = scoreBoard.trackers.get(GameMode.SINGLE).config;

        // Objects.equals means a null playerId matches only a config whose id is also null.
        if (leaderboardConfig != null &&
            java.util.Objects.equals(playerId, leaderboardConfig.id)) {

            log.log("Will invoke cloudScoreLoaded because " +
                    "single id = " + leaderboardConfig.id + " " +
                    "myId = " + playerId);

            // Set before the callback, so a write arriving while the listener runs returns at the
            // check above.
            scoreReported = true;
            // The listener is read from the observable at this moment, not at construction.
            callback
                    .getValue()
                    .notifyCloudScoreLoaded();
        }
    }
}
