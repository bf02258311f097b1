/*
 * Treats target as a ScoreBoard and, for each tracker, asks its stores for the score under
 * config.id. The callbacks set the tracker's values whenever the stores answer.
 */
package app.actions;

import app.games.multiplayer.LeaderboardScores;
import app.scores.ScoreBoard;
import app.scores.ScoreTracker;

/**
 * Runs for a target on an app event; kind 5: once the app is up, each leaderboard's stored best is
 * read back and, once Play Games is set up, its cloud score loaded and reported.
 */
public final class DispatchAction implements Runnable {
    public final Object target;
    public final int kind;

    public DispatchAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ScoreBoard board = (ScoreBoard) target;
        for (ScoreTracker tracker : board.trackers.values()) {
            if (tracker.primaryStore != null) {
                tracker.primaryStore.load(tracker.config.id, score -> {
                    // A null local score keeps the previous primaryValue, unlike the cloud
                    // callback below, which stores null as well.
                    if (score != null) {
                        tracker.primaryValue = score;
                    }
                });
            }
            // The cloud store reaches Play Games only once it is set up (auto sign-in or a sign-in).
            if (tracker.secondaryStore != null && !(tracker.secondaryStore instanceof LeaderboardScores
                    && !((LeaderboardScores) tracker.secondaryStore).helper.setupDone)) {
                // Any secondary store that is not a LeaderboardScores loads at once; a
                // LeaderboardScores loads only when its helper's setupDone is true.
                tracker.secondaryStore.load(tracker.config.id, score -> {
                    tracker.secondaryValue = score;
                    // The cloud score is also passed to board.writer, together with the board and
                    // the leaderboard id, each time the store answers.
                    board.writer.write(board, tracker.config.id, score);
                });
            }
        }
    }
}
