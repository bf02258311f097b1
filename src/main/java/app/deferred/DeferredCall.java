/*
 * A LongStoreFactory that defers making a leaderboard store until a LeaderboardConfig is given. It
 * keeps a shared dependency object and combines it with each config.
 */
package app.deferred;

import app.games.multiplayer.LeaderboardScores;
import app.scores.LeaderboardConfig;
import app.scores.LongStore;
import app.scores.LongStoreFactory;

/**
 * Makes a store per leaderboard once the leaderboard is known; kind 5 makes the Play Games score
 * store from the shared dependencies.
 */
public final class DeferredCall implements LongStoreFactory {
    public final Object dependencies;
    public final int kind;

    public DeferredCall(Object dependencies, int kind) {
        this.dependencies = dependencies;
        this.kind = kind;
    }

    @Override
    public LongStore create(LeaderboardConfig config) {
        // dependencies is held as Object and cast here, so it must be a
        // LeaderboardScores.Dependencies or the cast throws ClassCastException. Each create makes
        // a new LeaderboardScores that shares those dependencies but has its own config.
        LeaderboardScores.Dependencies deps = (LeaderboardScores.Dependencies) dependencies;
        return new LeaderboardScores(deps.logFactory, deps.helper, deps.taskRunner, config);
    }
}
