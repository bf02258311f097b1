// Stand-in for Google Play Games' Leaderboards API (R8 name v4.e_2; not served here).
package v4;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.games.internal.GamesScreenActivity;
import com.google.android.gms.games.internal.GamesServer;

public interface e_2 {
    /** The screen of one leaderboard. */
    default Intent getLeaderboardIntent(GoogleApiClient client, String leaderboardId) {
        return GamesServer.screenIntent(client.getContext(), GamesScreenActivity.LEADERBOARDS)
                .putExtra("com.google.android.gms.games.LEADERBOARD_ID", leaderboardId);
    }

    /** Result of loading the player's score: i() is null when the player has none. */
    interface a_2 extends Result {
        Score i();
    }

    interface Score {
        /** The raw score. */
        long o0();
    }
}
