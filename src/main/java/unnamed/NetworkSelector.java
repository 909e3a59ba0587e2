/*
 * Chooses the network for the tunnel in two passes: the active network is checked first, then
 * every network the system lists, in its order, and the first that passes usable is wrapped. No
 * state is kept between calls, so each select reads the system's current view.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * Picks the network the tunnel runs over: the system's default network when it has internet and
 * is not a VPN, else the first other network that has both. network is null when none qualifies.
 */
public final class NetworkSelector {
    /**
     * Null when select found nothing that qualifies; callers must check before using it.
     */
    public final Network network;

    public NetworkSelector(Network network) {
        this.network = network;
    }

    public static NetworkSelector select(Context context) {
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        Network active = manager.getActiveNetwork();
        // The active network is tried first so it wins whenever it qualifies; getAllNetworks may
        // list it again, and it is simply rejected a second time.
        if (usable(manager, active)) {
            return new NetworkSelector(active);
        }
        for (Network candidate : manager.getAllNetworks()) {
            if (usable(manager, candidate)) {
                return new NetworkSelector(candidate);
            }
        }
        return new NetworkSelector(null);
    }

    private static boolean usable(ConnectivityManager manager, Network network) {
        if (network == null) {
            return false;
        }
        NetworkCapabilities caps = manager.getNetworkCapabilities(network);
        // Capabilities come back null for a network that has gone away, and that counts as
        // unusable; requiring NOT_VPN keeps every VPN, including the tunnel's own, out of the
        // choice.
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN);
    }
}
