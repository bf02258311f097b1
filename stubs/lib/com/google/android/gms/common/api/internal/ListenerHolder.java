// Stand-in for Google Play services' ListenerHolder (not served here): keeps a registered listener.
package com.google.android.gms.common.api.internal;

public final class ListenerHolder<L> {
    private final L listener;

    public ListenerHolder(L listener) {
        this.listener = listener;
    }

    public L getListener() {
        return listener;
    }
}
