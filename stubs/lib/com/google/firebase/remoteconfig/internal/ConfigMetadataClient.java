// Stand-in for Firebase Remote Config's ConfigMetadataClient (not served here): the preferences that hold
// the last fetch status and time, and the lock guarding them.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public class ConfigMetadataClient {
    public final SharedPreferences a;
    public final Object b = new Object();

    public ConfigMetadataClient(SharedPreferences preferences) {
        this.a = preferences;
    }
}
