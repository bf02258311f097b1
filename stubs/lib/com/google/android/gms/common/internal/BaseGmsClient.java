// Stand-in for Google Play services' base client (not served here).
package com.google.android.gms.common.internal;

import android.os.IInterface;
import android.os.RemoteException;

public abstract class BaseGmsClient {
    /** The service interface of this client. */
    public abstract IInterface getService() throws RemoteException;
}
