/*
 * Runnable posted for a PlayGamesController. It gets the games client from the controller's helper
 * and forwards the achievement id to the service, doing nothing when there is no client.
 */
package app.handlers;

import android.os.RemoteException;

import app.games.multiplayer.PlayGamesController;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.internal.GamesClientImpl;

/**
 * Kind 4: unlocks the Play Games achievement named by the argument, when signed in; while signed
 * out the unlock is dropped.
 */
public final class AchievementUnlockTask implements Runnable {
    public final Object receiver;
    public final Object argument;
    public final int kind;

    public AchievementUnlockTask(Object receiver, Object argument, int kind) {
        this.receiver = receiver;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void run() {
        PlayGamesController controller = (PlayGamesController) receiver;
        // With no api client the lookup is skipped and games stays null, which leads to the early
        // return.
        GamesClientImpl games = controller.helper.apiClient == null ? null : Games.b(controller.helper.apiClient, false);
        if (games == null) {
            return;
        }
        // A remote failure is handed to GamesClientImpl.y rather than thrown to the caller.
        try {
            games.getService().unlockAchievement((String) argument);
        } catch (RemoteException e) {
            GamesClientImpl.y(e);
        }
    }
}
