// Stand-in for Google Play Games' TurnBasedMultiplayer (not served here): the result types of match calls,
// and taking a turn on the on-device GamesServer stand-in.
package com.google.android.gms.games.multiplayer.turnbased;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.ApiCall;
import com.google.android.gms.games.internal.GamesServer;

public interface TurnBasedMultiplayer {
    /**
     * pendingParticipantId is ignored here, unlike Play Games, which hands the next turn to that
     * participant.
     */
    default PendingResult<UpdateMatchResult> takeTurn(GoogleApiClient client, String matchId, byte[] matchData, String pendingParticipantId) {
        ApiCall<UpdateMatchResult> call = new ApiCall<UpdateMatchResult>(client) {
            @Override
            protected UpdateMatchResult run(GamesServer server) {
                return server.takeTurn(matchId, matchData);
            }
        };
        client.execute(call);
        return call;
    }

    interface InitiateMatchResult extends Result {
        TurnBasedMatch getMatch();
    }

    interface UpdateMatchResult extends Result {
        TurnBasedMatch getMatch();
    }

    interface LoadMatchResult extends Result {
        TurnBasedMatch getMatch();
    }
}
