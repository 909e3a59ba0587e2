/*
 * Static wrappers over ConnectivityManager. bind returns whether the process was bound to the
 * given network, and bound returns the network currently bound, or null when none is.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

/**
 * Binds the whole process to one network (null: the default again), so its sockets go over it.
 */
public final class ProcessNetwork {
    private ProcessNetwork() {
    }

    public static boolean bind(Context context, Network network) {
        return context.getSystemService(ConnectivityManager.class).bindProcessToNetwork(network);
    }

    public static Network bound(Context context) {
        return context.getSystemService(ConnectivityManager.class).getBoundNetworkForProcess();
    }
}
