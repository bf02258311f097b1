// Stand-in for Google Play Games' rematch call (not served here).
package g5;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ApiCall;
import com.google.android.gms.games.internal.GamesServer;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;

public final class d0_2 extends ApiCall<TurnBasedMultiplayer.InitiateMatchResult> {
    public final String matchId;

    public d0_2(GoogleApiClient client, String matchId) {
        super(client);
        this.matchId = matchId;
    }

    @Override
    protected TurnBasedMultiplayer.InitiateMatchResult run(GamesServer server) {
        return server.rematch(matchId);
    }
}
