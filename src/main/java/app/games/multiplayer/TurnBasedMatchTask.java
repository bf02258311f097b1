/*
 * Runnable that performs one turn-based step on an OnlineMatchController, chosen by mode. Mode 0
 * asks for a rematch of the current match and shows progress while the request starts. Mode 1
 * registers the controller as a listener with the Games client. Any other mode just hides the
 * progress dialog. Modes 0 and 1 read the API client from the controller's clientProvider at run
 * time.
 */
package app.games.multiplayer;

import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;

import app.logging.DebugLogger;
import app.operations.MatchEventHub;

public final class TurnBasedMatchTask
        implements Runnable {

    public final int mode;

    public final OnlineMatchController owner;

    public TurnBasedMatchTask(OnlineMatchController owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (mode) {
            default: {
                OnlineMatchController controller = owner;
                // Only closes the dialog; no match state changes.
                controller.activityHelper.hideProgress(controller.activity);
                break;
            }
            case 0: {
                OnlineMatchController manager = owner;
                TurnBasedMatch match = manager.currentMatch;
                // With no current match, or one that cannot be rematched, nothing happens and no
                // progress is shown.
                if (match != null && match.canRematch()) {
                    // The progress dialog shows during the request (showProgress) and closes
                    // (hideProgress) on its result, or here if starting it throws.
                    manager.activityHelper.showProgress(manager.activity);
                    MatchEventHub hub = manager.eventHub;
                    try {
                        GoogleApiClient mClient = manager.clientProvider.getApiClient();
                        String rematchId = manager.currentMatch.getMatchId();
                        // The rematch request for the current match id goes out asynchronously,
                        // and its result is handled by a MatchResultCallback in mode 1. The
                        // success log that follows only means the request was queued.
                        mClient.execute(new g5.d0_2(mClient, rematchId))
                                .setResultCallback(new MatchResultCallback(manager, 1));
                        ((DebugLogger) hub.logger).log("[%s] Operation succeeded.", new Object[]{"Rematch"});
                    } catch (Exception e) {
                        ((DebugLogger) hub.logger).log("[%s] Operation failed: %s", new Object[]{"Rematch", e});
                        // Any exception from the try block is reported to the hub's errorHandler
                        // under the operation name "Rematch".
                        hub.errorHandler.onError("Rematch", e);
                        manager.activityHelper.hideProgress(manager.activity);
                    }
                }
                break;
            }
            case 1: {
                OnlineMatchController controller = owner;
                GoogleApiClient client = controller.clientProvider.getApiClient();
                // Games.b may return null; then no listener is registered and nothing is logged.
                GamesClientImpl games = Games.b(client, false);
                if (games != null) {
                    // registerListener wraps the controller in a ListenerHolder, which the d_2
                    // notifier carries into the service call.
                    ListenerHolder listenerHolder = client.registerListener(controller);
                    try {
                        GamesClientImpl.d_2 notifier = new GamesClientImpl.d_2(listenerHolder);

                        games.getService().l2(notifier, games.M);
                    } catch (RemoteException e) {
                        // A remote failure is passed to GamesClientImpl.y, and the task ends
                        // without retrying.
                        GamesClientImpl.y(e);
                    }
                }
                break;
            }
        }
    }
}
