// Stand-in for Google Play services' API method calls (not served here): a call runs once against the
// on-device games server stand-in, and its result is handed to await() and to the result callback.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.games.internal.GamesServer;

public abstract class ApiCall<R extends Result> extends PendingResult<R> {
    public final GoogleApiClient client;
    private R result;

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
        callback.onResult(await());
    }
}
