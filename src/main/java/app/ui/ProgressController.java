package app.ui;

import android.app.Activity;
import android.app.ProgressDialog;

import app.actions.InAppReviewAction;

import tasks.UiThreadTask;

/**
 * Controller for progress UI.
 * Manages a ProgressDialog on the activity's UI thread.
 */
public class ProgressController {
    public ProgressDialog progressDialog;

    /**
     * Closes the dialog that showProgress showed, once a request is answered.
     * @param activity The activity context.
     */
    public void hideProgress(Activity activity) {

        // runOnUiThread runs at once on the UI thread and otherwise queues the task there. This
        // lets either method be called from any thread.
        activity.runOnUiThread(new InAppReviewAction(this, 11));

    }

    /**
     * Shows the progress dialog while a request runs; hideProgress closes it.
     * @param activity The activity context.
     */
    public void showProgress(Activity activity) {

        activity.runOnUiThread(new UiThreadTask(this, activity, 7));

    }

}
