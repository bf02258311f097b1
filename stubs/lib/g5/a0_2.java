// Stand-in for Google Play Games' load-match call (not served here).
package g5;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ApiCall;
import com.google.android.gms.games.internal.GamesServer;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;

public final class a0_2 extends ApiCall<TurnBasedMultiplayer.LoadMatchResult> {
    public final String matchId;

    public a0_2(GoogleApiClient client, String matchId) {
        super(client);
        this.matchId = matchId;
    }

    @Override
    protected TurnBasedMultiplayer.LoadMatchResult run(GamesServer server) {
        return server.loadMatch(matchId);
    }
}
