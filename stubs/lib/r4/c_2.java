// Stand-in for Google Play Games' Games entry point (R8 name r4.c_2; not served here): API tokens, scopes,
// the leaderboards and turn-based APIs, and the games client of a GoogleApiClient.
package r4;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;

public final class c_2 {
    public static final Api d = new Api("Games.API");
    public static final Scope b = new Scope("https://www.googleapis.com/auth/games");
    public static final v4.e_2 g = new g5.b_2();
    public static final TurnBasedMultiplayer h = new g5.y_2();

    private c_2() {
    }

    /** The games client of a connected GoogleApiClient. */
    public static e4.b_2 a(GoogleApiClient client) {
        if (!client.isConnected()) {
            throw new IllegalStateException("GoogleApiClient must be connected.");
        }
        return new t4.p_2(client);
    }

    /** The games client, or null when the GoogleApiClient is not connected. */
    public static t4.p_2 b(GoogleApiClient client, boolean required) {
        if (!client.isConnected()) {
            if (required) {
                throw new IllegalStateException("GoogleApiClient must be connected.");
            }
            return null;
        }
        return new t4.p_2(client);
    }
}
