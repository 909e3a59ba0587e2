/*
 * Client stub that sends one-way binder transactions; the descriptor is stored alongside the
 * binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** The client side of a remote interface: sends one-way calls to its binder under descriptor. */
public class BaseProxy {
    public final IBinder remote;
    public final String descriptor;

    public BaseProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    // Sends the call and recycles the parcel.
    public final void transact(Parcel data, int code) throws RemoteException {
        try {
            // FLAG_ONEWAY returns without waiting for the remote side, which is why the reply
            // parcel is null.
            this.remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
