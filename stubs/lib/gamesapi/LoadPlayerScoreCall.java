// Stand-in for Google Play Games' "load current player's score" call (not served here): asks the
// on-device GamesServer stand-in for the player's score on a leaderboard.
package gamesapi;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ApiCall;
import com.google.android.gms.games.internal.GamesServer;
import com.google.android.gms.games.leaderboard.Leaderboards;

public final class LoadPlayerScoreCall extends ApiCall<Leaderboards.LoadPlayerScoreResult> {
    public final String leaderboardId;
    public final int timeSpan;
    public final int collection;

    public LoadPlayerScoreCall(GoogleApiClient client, String leaderboardId, int timeSpan, int collection) {
        super(client);
        this.leaderboardId = leaderboardId;
        this.timeSpan = timeSpan;
        this.collection = collection;
    }

    @Override
    protected Leaderboards.LoadPlayerScoreResult run(GamesServer server) {
        // timeSpan and collection are dropped here, while the Play Games call uses them to pick
        // the score.
        return server.loadPlayerScore(leaderboardId);
    }
}
