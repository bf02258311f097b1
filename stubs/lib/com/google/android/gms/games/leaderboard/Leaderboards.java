// Stand-in for Google Play Games' Leaderboards API (not served here).
package com.google.android.gms.games.leaderboard;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.games.internal.GamesScreenActivity;
import com.google.android.gms.games.internal.GamesServer;

public interface Leaderboards {
    /** The screen of one leaderboard. */
    default Intent getLeaderboardIntent(GoogleApiClient client, String leaderboardId) {
        return GamesServer.screenIntent(client.getContext(), GamesScreenActivity.LEADERBOARDS)
                .putExtra("com.google.android.gms.games.LEADERBOARD_ID", leaderboardId);
    }

    /** Result of loading the player's score: getScore() is null when the player has none. */
    interface LoadPlayerScoreResult extends Result {
        LeaderboardScore getScore();
    }
}
