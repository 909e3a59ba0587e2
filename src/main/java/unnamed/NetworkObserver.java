package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * Follows the default network for an identity: waiters for a network are woken, and the control
 * clients of a network that changed or went away are reset or closed.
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
        identity.networkPool.onNetworksChanged();
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        identity.networkPool.onNetworksChanged();
        identity.requestGate.refresh(network);
    }

    @Override
    public final void onLost(Network network) {
        identity.networkPool.onNetworksChanged();
        identity.requestGate.retire(network);
    }
}
