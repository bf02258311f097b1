/*
 * Runnable that dispatches by mode for the owning PlayGamesController. Mode 0 sends UiEvent 1 on
 * the owner's event bus. Modes 1 and 2 wait for sign-in and then run a QuickMatchTask or a
 * GameHelperTask in mode 2, which reaches the default branch of those tasks. Any other mode, such
 * as the 3 used by TurnBasedInboxTask, gets an intent from the Games service call L0 and starts it
 * with request code 9003.
 */
package app.games.multiplayer;

import android.app.Activity;
import android.content.Intent;
import android.os.RemoteException;

import game.event.UiEvent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.games.internal.IGamesService;

public final class ShowIntentTask
        implements Runnable {
    public final int mode;

    public final PlayGamesController owner;

    public ShowIntentTask(PlayGamesController owner, int mode) {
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

                    intent = service.L0();
                } catch (RemoteException e) {
                    GamesClientImpl.y(e);
                }
                // Uses the same request code as the default branch of GameHelperTask.
                activity.startActivityForResult(intent, 9003);
                break;
            case 1:
                // Mode 2 there starts the one-opponent online match.
                owner.runWhenSignedIn(new QuickMatchTask(owner, 2));
                break;
            case 2:
                // Mode 2 there opens the j2 screen.
                owner.runWhenSignedIn(new GameHelperTask(owner, 2));
                break;
            case 0:
                // No sign-in wait: the event is dispatched right away.
                owner.eventBus.dispatch(new UiEvent(1));
                break;
        }
    }
}
