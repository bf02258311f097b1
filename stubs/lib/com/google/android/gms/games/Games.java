// Stand-in for Google Play Games' Games entry point (not served here): API token, scope, the leaderboards
// and turn-based APIs, and the games client of a GoogleApiClient (a and b, library internals).
package com.google.android.gms.games;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.games.internal.api.LeaderboardsImpl;
import com.google.android.gms.games.internal.api.TurnBasedMultiplayerImpl;
import com.google.android.gms.games.leaderboard.Leaderboards;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;

public final class Games {
    public static final Api API = new Api("Games.API");
    public static final Scope SCOPE_GAMES = new Scope("https://www.googleapis.com/auth/games");
    public static final Leaderboards Leaderboards = new LeaderboardsImpl();
    public static final TurnBasedMultiplayer TurnBasedMultiplayer = new TurnBasedMultiplayerImpl();

    private Games() {
    }

    /** The games client of a connected GoogleApiClient. */
    public static BaseGmsClient a(GoogleApiClient client) {
        if (!client.isConnected()) {
            throw new IllegalStateException("GoogleApiClient must be connected.");
        }
        // Builds a new GamesClientImpl on every call, unlike Play Games, which returns the one
        // client held by the GoogleApiClient.
        return new GamesClientImpl(client);
    }

    /** The games client, or null when the GoogleApiClient is not connected. */
    public static GamesClientImpl b(GoogleApiClient client, boolean required) {
        if (!client.isConnected()) {
            if (required) {
                throw new IllegalStateException("GoogleApiClient must be connected.");
            }
            return null;
        }
        return new GamesClientImpl(client);
    }
}
