/*
 * Immutable pair of a network and whether it is validated. Both fields are compared and hashed, so
 * equal states collapse in sets and maps.
 */
package unnamed;

import android.net.Network;

public final class NetworkState {
    public final Object network;
    public final boolean validated;

    public NetworkState(Network network, boolean validated) {
        this.network = network;
        this.validated = validated;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkState)) {
            return false;
        }
        NetworkState state = (NetworkState) other;
        if (!java.util.Objects.equals(this.network, state.network)) {
            return false;
        }
        if (this.validated != state.validated) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Object obj = this.network;
        // The network's hash (0 when null) is multiplied by 31 and the boolean's hash added; for
        // example, validated true adds 1231.
        return Boolean.hashCode(this.validated) + ((obj == null ? 0 : obj.hashCode()) * 31);
    }

    public final String toString() {
        return "State(network=" + this.network + ", validated=" + this.validated + ")";
    }
}
