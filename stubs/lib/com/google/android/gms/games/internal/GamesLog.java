// Stand-in for Google Play Games' internal logger (not served here).
package com.google.android.gms.games.internal;

import android.util.Log;

public final class GamesLog {
    private GamesLog() {
    }

    public static void a(String tag, String message) {
        Log.w(tag, message);
    }
}
