// Stand-in for Google Play services' API method calls (not served here): a call runs once against the
// on-device games server stand-in, and its result is handed to await() and to the result callback
// (an enqueued call waits for the client to connect).
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.games.internal.GamesServer;

public abstract class ApiCall<R extends Result> extends PendingResult<R> {
    public final GoogleApiClient client;
    private R result;
    private boolean queued;
    private ResultCallback<? super R> callback;

    protected ApiCall(GoogleApiClient client) {
        this.client = client;
    }

    /** Does the call's work on the server and returns its result. */
    protected abstract R run(GamesServer server);

    @Override
    public final synchronized R await() {
        if (result == null) {
            result = run(GamesServer.get());
        }
        return result;
    }

    @Override
    public final void setResultCallback(ResultCallback<? super R> callback) {
        synchronized (this) {
            if (queued) {
                this.callback = callback;
                return;
            }
        }
        // Calls back synchronously on the caller's thread, unlike Play services, which delivers
        // result callbacks on the main thread.
        callback.onResult(await());
    }

    /** Marks the call as waiting for the client to connect (GoogleApiClient.enqueue). */
    public final synchronized void queue() {
        queued = true;
    }

    /** Runs a queued call once the client is connected and hands its result to the callback. */
    public final void deliver() {
        ResultCallback<? super R> waiting;
        synchronized (this) {
            queued = false;
            waiting = callback;
        }
        R r = await();
        if (waiting != null) {
            waiting.onResult(r);
        }
    }
}
