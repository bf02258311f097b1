/*
 * Runnable whose mode selects one job for the owning PlayGamesController. Mode 0 is the helper's
 * start step: it copies the owner's activity and its application context into the GameHelper. It
 * then either starts connecting the API client or, when connectOnStart is off, posts an
 * InAppReviewAction to the helper's handler one second later. Mode 1 runs a UiAction with code 6
 * on the UI thread. Any other mode, such as the 2 used by ShowIntentTask, opens the screen from
 * the Games service call j2.
 */
package app.games.multiplayer;

import android.app.Activity;
import android.content.Intent;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.games.internal.IGamesService;

import app.actions.InAppReviewAction;
import actions.UiAction;
import app.game3.GameHelper;

public final class GameHelperTask
        implements Runnable {

    public final int mode;

    public final PlayGamesController owner;

    public GameHelperTask(PlayGamesController owner, int mode) {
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
                    IGamesService service = (IGamesService) future.getService();

                    intent = service.j2();
                } catch (RemoteException e) {
                    GamesClientImpl.y(e);
                    // No screen to open.
                    return;
                }
                // Reached only when the service call returned; the result comes back with request
                // code 9003, the same code ShowIntentTask uses.
                activity.startActivityForResult(intent, 9003);
                break;
            case 1:
                // Goes through runOnUiThread, so this task itself may run on any thread.
                owner.activity
                        .runOnUiThread(
                                new UiAction(owner, 6));
                break;
            case 0:
                GameHelper helper = owner.helper;
                // Refreshed on every start, so the helper follows whichever activity the owner
                // holds now.
                helper.appContext = (helper.activity = owner.activity).getApplicationContext();
                helper.logDebug("onStart");
                helper.logInfo("onStart");
                if (helper.connectOnStart) {
                    // An already connected client gets only a warning, so connect() is never
                    // called twice from here.
                    if (helper.apiClient.isConnected())
                        Log.w("GameHelper", "GameHelper: client was already connected on onStart()");
                    else {
                        helper.logDebug("Connecting client.");
                        // Set before connect() starts, so the flag is already true when the client
                        // reports back.
                        helper.connecting = true;
                        helper.apiClient.connect();
                    }
                } else {
                    helper.logDebug("Not attempting to connect becase mConnectOnStart=false");
                    helper.logDebug("Instead, reporting a sign-in failure.");
                    // Posted with a 1000 ms delay on the helper's handler instead of being run
                    // inline.
                    helper.handler.postDelayed(new InAppReviewAction(helper, 3), 1000L);
                }
                break;
        }
    }
}
