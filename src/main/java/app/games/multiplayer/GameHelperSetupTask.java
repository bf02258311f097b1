/*
 * Runnable whose int mode picks one of three jobs on the owning PlayGamesController. Mode 0
 * performs the one-time GameHelper setup: it registers the owner as listener, builds a
 * GoogleApiClient from the helper's requested-clients bitmask and marks setup done. Mode 1 queues
 * a mode 2 copy through runWhenSignedIn. Mode 2, or any value other than 0 and 1, asks the Games
 * service for an intent via B1 and starts it for a result.
 */
package app.games.multiplayer;

import android.app.Activity;
import android.content.Intent;
import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.drive.Drive;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.games.internal.IGamesService;
import com.google.android.gms.plus.Plus;

import app.game3.GameHelper;

public final class GameHelperSetupTask
        implements Runnable {

    public final int mode;

    public final PlayGamesController owner;

    public GameHelperSetupTask(PlayGamesController owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        Activity activity;
        Intent intent = null;
        switch (mode) {
            // The default label sits first, but matching does not depend on order; only modes
            // other than 0 and 1 reach it.
            default:
                activity = owner.activity;
                GoogleApiClient mClient = owner.helper.getApiClient();
                BaseGmsClient future = Games.a(mClient);
                try {
                    IGamesService service = (IGamesService) future.getService();

                    intent = service.B1();
                } catch (RemoteException e) {
                    GamesClientImpl.y(e);
                    // No screen to open.
                    return;
                }
                // The outcome comes back to the activity's onActivityResult with request code
                // 9029.
                activity.startActivityForResult(intent, 9029);
                break;
            case 1:
                // The new copy runs later, once signed in, through the default branch above.
                owner.runWhenSignedIn(new GameHelperSetupTask(owner, 2));
                break;
            case 0:
                GameHelper helper = owner.helper;
                // Setup may run only once per helper; a second mode 0 run logs and throws
                // IllegalStateException.
                if (helper.setupDone) {
                    String message = "GameHelper: you cannot call GameHelper.setup() more than once!";
                    helper.logError(message);

                    throw new IllegalStateException(message);
                }
                helper.listener = owner;
                helper.logDebug("Setup: requested clients: " + helper.requestedClients);
                // A builder prepared earlier is reused as is; only when none exists is a new one
                // assembled from requestedClients.
                if (helper.builder == null) {
                    if (helper.setupDone) {

                        String message = "GameHelper: you called GameHelper.createApiClientBuilder() after calling setup. You can only get a client builder BEFORE performing setup.";

                        helper.logError(message);
                        throw new IllegalStateException(message);

                    }
                    // The helper serves as both the connection callbacks and the
                    // connection-failure listener.
                    GoogleApiClient.Builder builder = new GoogleApiClient.Builder(helper.activity, helper, helper);
                    // requestedClients is a bitmask: 1 adds Games, 2 adds Plus and 8 adds the
                    // Drive app folder. For example, 9 adds Games and Drive but not Plus.
                    if ((1 & helper.requestedClients) != 0) {
                        builder.addApi(Games.API, helper.gamesOptions);
                        builder.addScope(Games.SCOPE_GAMES);
                    }
                    if ((2 & helper.requestedClients) != 0) {
                        builder.addApi(Plus.API);
                        builder.addScope(Plus.SCOPE_PLUS_LOGIN);
                    }
                    if ((8 & helper.requestedClients) != 0) {
                        builder.addScope(Drive.SCOPE_APPFOLDER);
                        builder.addApi(Drive.API);
                    }

                    helper.builder = builder;
                }

                helper.apiClient = helper.builder.build();
                // The builder is dropped after build(), so it is consumed by this one setup.
                helper.builder = null;
                // Set last, once the client exists; the guard at the top of this case relies on
                // it.
                helper.setupDone = true;
                break;
        }
    }
}
