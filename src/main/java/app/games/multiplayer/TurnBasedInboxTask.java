/*
 * Runnable that dispatches by mode for the owning PlayGamesController. Mode 0 waits for sign-in
 * and then runs a ShowIntentTask in mode 3, which opens the L0 screen. Mode 1 waits for sign-in
 * and then runs a TurnBasedMatchTask in mode 0 on the turn-based manager, which asks for a
 * rematch. Any other mode, such as the 2 used by QuickMatchTask, opens the screen from the Games
 * service call v0 with request code 9022.
 */
package app.games.multiplayer;

import android.app.Activity;
import android.content.Intent;
import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.games.internal.IGamesService;

public final class TurnBasedInboxTask
        implements Runnable {

    public final int mode;

    public final PlayGamesController owner;

    public TurnBasedInboxTask(PlayGamesController owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (mode) {
            default:
                Activity activity = owner.activity;
                Intent intent = null;
                GoogleApiClient client = owner.helper.getApiClient();
                BaseGmsClient future = Games.a(client);
                try {
                    intent = ((IGamesService) future.getService()).v0(1, 1, true);
                } catch (RemoteException e) {
                    GamesClientImpl.y(e);
                    // No screen to open.
                    return;
                }
                // Reached only when the service call returned; the result comes back with request
                // code 9022.
                activity.startActivityForResult(intent, 9022);
                break;
            case 0:
                owner.runWhenSignedIn(new ShowIntentTask(owner, 3));

                break;
            case 1:
                // The task is built with owner.turnBasedManager, not with this controller.
                owner.runWhenSignedIn(new TurnBasedMatchTask(owner.turnBasedManager, 0));
                break;
        }
    }
}
