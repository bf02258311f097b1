/*
 * Tracks one activity's Play Games sign-in through a GoogleApiClient and a set of flags kept in
 * step with its callbacks. connect starts an attempt once apiClient exists. Then onConnected,
 * onConnectionSuspended or onConnectionFailed clears connecting and routes the outcome to
 * finishSignIn. A failure after a clicked sign-in goes through giveUp, which turns auto-connect
 * off until the next success. All state lives in public fields, so other code can read and change
 * it between calls.
 */
package app.game3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;

import app.games.multiplayer.PlayGamesController;

/**
 * Keeps the Play Games connection of one activity: setup builds the client, connect signs in, and
 * the listener hears how sign-in ended. A sign-in that succeeds runs the callback the controller
 * keeps waiting for it.
 */
public class GameHelper implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /** Who the sign-in outcome goes to (the Play Games controller, see finishSignIn). */
    public interface Listener {
    }

    /**
     * Records why giveUp was reached: the connection error code and an activity result code, for
     * which onConnectionFailed passes -100.
     */
    public static class SignInError {
        public final int errorCode;
        public final int activityResultCode;

        public SignInError(int errorCode, int activityResultCode) {
            this.errorCode = errorCode;
            this.activityResultCode = activityResultCode;
        }
    }

    public Activity activity;
    public Context appContext;
    public final int requestedClients;
    public GoogleApiClient.Builder builder;
    public Object gamesOptions;
    public GoogleApiClient apiClient;
    public Listener listener;
    /**
     * Bound to the main looper, so anything posted to it runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public boolean setupDone;
    public boolean connectOnStart = true;
    public boolean connecting;
    public boolean resolving;
    public boolean cancelled;
    /**
     * Chooses the failure path in onConnectionFailed: true gives up, false only reports.
     * onConnected clears it.
     */
    public boolean signInClicked;
    public boolean connectedOnce;
    public int maxCancellations = 3;
    public ConnectionResult connectionResult;
    public SignInError pendingResult;
    /** A match handed in with the connection, picked up by loadMatchAtStart. */
    public TurnBasedMatch pendingMatch;

    public GameHelper(Activity activity, int requestedClients) {
        this.activity = activity;
        this.appContext = activity.getApplicationContext();
        this.requestedClients = requestedClients;
    }

    /**
     * Throws IllegalStateException while apiClient is null, so connect also fails that way before
     * a client is assigned.
     */
    public GoogleApiClient getApiClient() {
        if (apiClient == null) {
            throw new IllegalStateException("No GoogleApiClient. Did you call setup()?");
        }
        return apiClient;
    }

    public void log(String message) {
        Log.d("GameHelper", "GameHelper: " + message);
    }

    public void logDebug(String message) {
        Log.d("GameHelper", "GameHelper: " + message);
    }

    public void logInfo(String message) {
        Log.i("GameHelper", "GameHelper: " + message);
    }

    public void logError(String message) {
        Log.e("GameHelper", "*** GameHelper ERROR: " + message);
    }

    public void connect() {
        if (getApiClient().isConnected()) {
            logDebug("Already connected.");
            return;
        }
        logDebug("Starting connection.");
        // Marked before connecting so the state reads as in progress at once. pendingMatch is
        // dropped so a match from an earlier connection is not handed out again; only a hint in
        // onConnected can set it anew.
        connecting = true;
        pendingMatch = null;
        apiClient.connect();
    }

    public int getSignInCancellations() {
        // Mode 0 opens the preferences privately; the count is 0 when nothing has been stored.
        return appContext.getSharedPreferences("GAMEHELPER_SHARED_PREFS", 0).getInt("KEY_SIGN_IN_CANCELLATIONS", 0);
    }

    /** Sign-in ended: a success turns auto sign-in on and runs the callback waiting for it; a failure is only logged. */
    public void finishSignIn(boolean success) {
        logDebug("Notifying LISTENER of sign-in " + (success ? "SUCCESS" : "FAILURE"));
        if (listener == null) {
            return;
        }
        // Failures, and listeners of any other type, get nothing beyond the log line.
        if (success && listener instanceof PlayGamesController) {
            PlayGamesController controller = (PlayGamesController) listener;
            // A player who signed in once is signed in at the next starts.
            controller.setAutoSignIn(true);
            Runnable waiting = controller.signInCallback;
            // Cleared before running so one callback runs at most once, even if another success
            // follows.
            controller.signInCallback = null;
            if (waiting != null) {
                waiting.run();
            }
        }
    }

    public void giveUp(SignInError reason) {
        // Stops auto-connect until onConnected sets it again, drops an open connection, and keeps
        // the reason in pendingResult until onConnected clears it.
        connectOnStart = false;
        if (apiClient != null && apiClient.isConnected()) {
            apiClient.disconnect();
        }
        pendingResult = reason;
        connecting = false;
        logDebug("giveUp: giving up on connection. Error " + reason.errorCode + ", response " + GameHelperStatus.responseName(reason.activityResultCode));
        finishSignIn(false);
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        logDebug("onConnected: connected!");
        if (connectionHint != null) {
            // The hint may be null or lack a match; then pendingMatch stays as connect left it,
            // null.
            TurnBasedMatch match = connectionHint.getParcelable("turn_based_match");
            if (match != null) {
                pendingMatch = match;
            }
        }
        pendingResult = null;
        connectOnStart = true;
        signInClicked = false;
        connecting = false;
        connectedOnce = true;
        finishSignIn(true);
    }

    @Override
    public void onConnectionSuspended(int cause) {
        logDebug("onConnectionSuspended, cause=" + cause);
        // A suspension is reported as a failed sign-in but leaves connectOnStart as it was, so
        // only giveUp turns auto-connect off.
        pendingResult = null;
        connecting = false;
        finishSignIn(false);
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        logDebug("onConnectionFailed: error " + result.errorCode);
        connectionResult = result;
        connecting = false;
        if (signInClicked) {
            giveUp(new SignInError(result.errorCode, -100));
        } else {
            finishSignIn(false);
        }
    }
}
