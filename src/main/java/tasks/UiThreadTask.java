/*
 * Runnable that dispatches on kind: 5 launches the Play Games saved-games picker, and every other
 * kind, not only 7, shows the progress dialog. Both paths create or start Android UI, which
 * Android requires on the main thread.
 */
package tasks;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;

import app.games.GamesHolder;
import app.games.multiplayer.PlayGamesController;
import app.games.multiplayer.SaveGameRequest;
import app.ui.ProgressController;

/**
 * UI-thread work picked by kind: 5 opens the saved-games screen for a cloud save or load (its
 * result comes back as request 9009), 7 shows the progress dialog while a request is out.
 */
public final class UiThreadTask implements Runnable {
    public final Object target;
    public final Object argument;
    public final int kind;

    public UiThreadTask(Object target, Object argument, int kind) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 5) {
            PlayGamesController controller = (PlayGamesController) target;
            SaveGameRequest request = (SaveGameRequest) argument;
            // The picker allows adding a new save only when saving, allows deleting, and shows at
            // most five snapshots.
            Intent intent = GamesHolder.snapshots.getSelectSnapshotIntent(
                    controller.helper.getApiClient(), "See My Saves", !request.isLoad, true, 5);
            controller.activity.startActivityForResult(intent, 9009);
        } else {
            ProgressController progress = (ProgressController) target;
            // The dialog is built only when none exists, so repeated runs show a single dialog;
            // the argument must be the Activity it attaches to.
            if (progress.progressDialog == null) {
                progress.progressDialog = new ProgressDialog((Activity) argument);
                progress.progressDialog.setIndeterminate(true);
                progress.progressDialog.setCancelable(false);
                progress.progressDialog.show();
            }
        }
    }
}
