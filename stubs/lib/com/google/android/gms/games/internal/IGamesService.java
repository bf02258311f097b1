// Stand-in for Google Play Games' games service interface (not served here).
package com.google.android.gms.games.internal;

import android.content.Intent;
import android.os.IInterface;
import android.os.RemoteException;

public interface IGamesService extends IInterface {
    /** Select-opponents screen. */
    Intent v0(int minPlayers, int maxPlayers, boolean allowAutomatch) throws RemoteException;

    /** Achievements screen. */
    Intent L0() throws RemoteException;

    /** All-leaderboards screen. */
    Intent j2() throws RemoteException;

    /** Match inbox screen. */
    Intent B1() throws RemoteException;

    /** Submits a score. */
    void c0(GamesClientImpl.d_2 callbacks, String leaderboardId, long score, String scoreTag) throws RemoteException;

    void unlockAchievement(String achievementId) throws RemoteException;

    /** Registers a turn-based match listener. */
    void l2(GamesClientImpl.d_2 callbacks, long clientId) throws RemoteException;
}
