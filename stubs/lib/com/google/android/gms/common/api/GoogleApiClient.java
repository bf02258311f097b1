// Stand-in for Google Play services' GoogleApiClient (not served here): signs in to the on-device games
// server stand-in at once on connect() and runs API calls against it.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.ApiCall;
import com.google.android.gms.common.api.internal.ListenerHolder;

import java.util.ArrayList;
import java.util.List;

public class GoogleApiClient {
    public final Context context;
    public final List<Api> apis;
    public final List<Scope> scopes;
    private final ConnectionCallbacks connectionCallbacks;
    private boolean connected;
    private final List<ApiCall<?>> waiting = new ArrayList<>();

    GoogleApiClient(Builder builder) {
        this.context = builder.context;
        this.apis = builder.apis;
        this.scopes = builder.scopes;
        this.connectionCallbacks = builder.connectionCallbacks;
    }

    public Context getContext() {
        return context;
    }

    public void connect() {
        if (connected) {
            return;
        }
        connected = true;
        // Connects synchronously inside connect() and calls onConnected with a null hint, unlike
        // Play services, which connects asynchronously and calls back later.
        connectionCallbacks.onConnected(null);
        List<ApiCall<?>> calls = new ArrayList<>(waiting);
        waiting.clear();
        for (ApiCall<?> call : calls) {
            call.deliver();
        }
    }

    public void disconnect() {
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }

    /** Runs the call now; its result reaches await() and any result callback set later. */
    public <T extends ApiCall<?>> T execute(T call) {
        if (!connected) {
            throw new IllegalStateException("GoogleApiClient is not connected yet.");
        }
        // Runs the call to completion on the calling thread before returning, unlike Play
        // services, which sends the call off and returns at once.
        call.await();
        return call;
    }

    /** Runs the call now when connected; otherwise it waits and runs once connect() succeeds. */
    public <T extends ApiCall<?>> T enqueue(T call) {
        if (connected) {
            return execute(call);
        }
        call.queue();
        waiting.add(call);
        return call;
    }

    public <L> ListenerHolder<L> registerListener(L listener) {
        return new ListenerHolder<>(listener);
    }

    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public static final class Builder {
        final Context context;
        final ConnectionCallbacks connectionCallbacks;
        /**
         * Stored but never called here, so a connection never fails.
         */
        final OnConnectionFailedListener failedListener;
        final List<Api> apis = new ArrayList<>();
        final List<Scope> scopes = new ArrayList<>();

        public Builder(Context context, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener failedListener) {
            this.context = context;
            this.connectionCallbacks = connectionCallbacks;
            this.failedListener = failedListener;
        }

        public Builder addApi(Api api) {
            apis.add(api);
            return this;
        }

        public Builder addApi(Api api, Object options) {
            // The options are ignored.
            return addApi(api);
        }

        public Builder addScope(Scope scope) {
            scopes.add(scope);
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(this);
        }
    }
}
