// Stand-in for Google Play Games' games client (not served here): its service talks to the on-device
// GamesServer stand-in and hands out the intents of the stand-in screens.
package com.google.android.gms.games.internal;

import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchUpdateReceivedListener;

public final class GamesClientImpl extends BaseGmsClient {
    public final GoogleApiClient client;
    /** This client's id. */
    public final long M;

    public GamesClientImpl(GoogleApiClient client) {
        this.client = client;
        this.M = System.identityHashCode(client);
    }

    public static void y(RemoteException e) {
        Log.w("GamesClientImpl", "service died", e);
    }

    @Override
    public IGamesService getService() {
        return new Service();
    }

    /** Callbacks handed to the service: here, a turn-based match listener. */
    public static final class d_2 {
        public final ListenerHolder<? extends OnTurnBasedMatchUpdateReceivedListener> holder;

        public d_2(ListenerHolder<? extends OnTurnBasedMatchUpdateReceivedListener> holder) {
            this.holder = holder;
        }
    }

    final class Service implements IGamesService {
        @Override
        public Intent v0(int minPlayers, int maxPlayers, boolean allowAutomatch) {
            return GamesServer.screenIntent(client.getContext(), GamesScreenActivity.SELECT_OPPONENTS)
                    .putExtra("min_automatch_players", allowAutomatch ? minPlayers : 0)
                    .putExtra("max_automatch_players", allowAutomatch ? maxPlayers : 0);
        }

        @Override
        public Intent L0() {
            return GamesServer.screenIntent(client.getContext(), "com.google.android.gms.games.SHOW_ACHIEVEMENTS");
        }

        @Override
        public Intent j2() {
            return GamesServer.screenIntent(client.getContext(), GamesScreenActivity.LEADERBOARDS);
        }

        @Override
        public Intent B1() {
            return GamesServer.screenIntent(client.getContext(), GamesScreenActivity.MATCH_INBOX);
        }

        @Override
        public void c0(d_2 callbacks, String leaderboardId, long score, String scoreTag) {
            // Passes only the leaderboard id and the score on; callbacks and scoreTag are ignored,
            // so no submit result ever comes back.
            GamesServer.get().submitScore(leaderboardId, score);
        }

        @Override
        public void unlockAchievement(String achievementId) {
            GamesServer.get().unlockAchievement(achievementId);
        }

        @Override
        public void l2(d_2 callbacks, long clientId) {
            // clientId is ignored, and the listener goes to the one GamesServer that all clients
            // share.
            GamesServer.get().registerListener(callbacks.holder.getListener());
        }

        @Override
        public IBinder asBinder() {
            // Returns null because this service has no binder, unlike an IInterface from Play
            // services.
            return null;
        }
    }
}
