/*
 * Holds the remote IBinder as given and makes no calls on it itself.
 */
package unnamed;

import android.os.IBinder;

/** The client side of a bound service: calls go to the remote binder. */
public final class RemoteServiceProxy {
    public final IBinder remote;

    public RemoteServiceProxy(IBinder remote) {
        this.remote = remote;
    }
}
