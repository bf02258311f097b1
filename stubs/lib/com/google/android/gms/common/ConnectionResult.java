// Stand-in for Google Play services' ConnectionResult (not served here): the outcome of a failed connect.
package com.google.android.gms.common;

public final class ConnectionResult {
    public final int errorCode;

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }
}
