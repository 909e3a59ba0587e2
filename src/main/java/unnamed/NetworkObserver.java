/*
 * Relays Android default-network callbacks to the identity. Every event wakes the pool's waiters,
 * a link change also refreshes that network in the request gate, and a loss retires it there.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.LinkProperties;

/**
 * Follows the default network for an identity: waiters for a network are woken, and the control
 * clients of a network whose link changed or that went away are reset or closed.
 */
public final class NetworkObserver extends ConnectivityManager.NetworkCallback {
    public final int kind;
    public final Identity identity;

    public NetworkObserver(int kind, Identity identity) {
        this.kind = kind;
        this.identity = identity;
    }

    @Override
    public final void onAvailable(Network network) {
        // A new network needs only the wake-up, so waiting acquire calls re-read the current
        // network instead of sleeping out their 100 ms slice.
        identity.networkPool.onNetworksChanged();
    }

    @Override
    public final void onLinkPropertiesChanged(Network network, LinkProperties properties) {
        // New addresses, DNS servers or proxy: the routes found so far may no longer work.
        identity.networkPool.onNetworksChanged();
        identity.requestGate.refresh(network);
    }

    @Override
    public final void onLost(Network network) {
        identity.networkPool.onNetworksChanged();
        identity.requestGate.retire(network);
    }
}
