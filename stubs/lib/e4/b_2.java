// Stand-in for Google Play services' base client (not served here).
package e4;

import android.os.IInterface;
import android.os.RemoteException;

public abstract class b_2 {
    /** The service interface of this client. */
    public abstract IInterface l() throws RemoteException;
}
