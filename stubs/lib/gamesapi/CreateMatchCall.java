// Stand-in for Google Play Games' "create turn-based match" call (not served here): creates the match on
// the on-device GamesServer stand-in.
package gamesapi;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ApiCall;
import com.google.android.gms.games.internal.GamesServer;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatchConfig;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;

public final class CreateMatchCall extends ApiCall<TurnBasedMultiplayer.InitiateMatchResult> {
    public final TurnBasedMatchConfig config;

    public CreateMatchCall(GoogleApiClient client, TurnBasedMatchConfig config) {
        super(client);
        this.config = config;
    }

    @Override
    protected TurnBasedMultiplayer.InitiateMatchResult run(GamesServer server) {
        return server.createMatch(config);
    }
}
