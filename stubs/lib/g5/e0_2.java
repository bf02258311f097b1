// Stand-in for Google Play Games' finish-match call (not served here).
package g5;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ApiCall;
import com.google.android.gms.games.internal.GamesServer;
import com.google.android.gms.games.multiplayer.ParticipantResult;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;

public final class e0_2 extends ApiCall<TurnBasedMultiplayer.UpdateMatchResult> {
    public final String matchId;
    public final byte[] data;
    public final ParticipantResult[] results;

    public e0_2(GoogleApiClient client, String matchId, byte[] data, ParticipantResult[] results) {
        super(client);
        this.matchId = matchId;
        this.data = data;
        this.results = results;
    }

    @Override
    protected TurnBasedMultiplayer.UpdateMatchResult run(GamesServer server) {
        return server.finishMatch(matchId, data, results);
    }
}
