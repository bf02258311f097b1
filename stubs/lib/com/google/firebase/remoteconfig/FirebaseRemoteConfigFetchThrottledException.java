// Stand-in for Firebase Remote Config's fetch-throttled exception (not served here).
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigFetchThrottledException extends Exception {
    /**
     * Unlike the library's exception, this one holds no throttle end time.
     */
    public FirebaseRemoteConfigFetchThrottledException(String message) {
        super(message);
    }
}
