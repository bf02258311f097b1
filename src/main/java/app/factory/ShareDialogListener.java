/*
 * Builds a plain-text ACTION_SEND intent with the app name as subject and the message as body,
 * wraps it in a chooser titled with the app name, and starts that chooser from the handler's
 * activity.
 */
package app.factory;

import android.content.DialogInterface;
import android.content.Intent;

/** "Yes" of the share dialog: sends the message through the system share sheet, then runs onDone. */
public final class ShareDialogListener implements DialogInterface.OnClickListener {
    public final ShareHandler handler;
    public final String appName;
    public final String message;
    public final Runnable onDone;

    public ShareDialogListener(ShareHandler handler, String appName, String message, Runnable onDone) {
        this.handler = handler;
        this.appName = appName;
        this.message = message;
        this.onDone = onDone;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, appName);
        send.putExtra(Intent.EXTRA_TEXT, message);
        handler.activity.startActivity(Intent.createChooser(send, appName));
        // onDone may be null. When set, it goes to the handler's executor and does not run inline,
        // and it is queued only after the chooser has been started.
        if (onDone != null) {
            handler.executor.execute(onDone);
        }
    }
}
