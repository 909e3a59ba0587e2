/*
 * Reads the active network's capabilities once into four immutable fields, and fields turns them
 * into string pairs for a diagnostics report. A missing service, network or capability set all
 * collapse into the same "none" snapshot, so callers never see null fields.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.LinkedHashMap;
import java.util.Map;

/** The device's default network as it was when a VPN start began, for diagnostics. */
public final class NetworkSnapshot {
    public final boolean available;
    public final boolean validated;
    public final boolean metered;
    public final String transport;

    public NetworkSnapshot(boolean available, boolean validated, boolean metered, String transport) {
        this.available = available;
        this.validated = validated;
        this.metered = metered;
        this.transport = transport;
    }

    public static NetworkSnapshot capture(Context context) {
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        // With no ConnectivityManager the network stays null, the caps stay null, and the snapshot
        // reports false, false, false and "none".
        Network network = manager != null ? manager.getActiveNetwork() : null;
        NetworkCapabilities caps = network != null ? manager.getNetworkCapabilities(network) : null;
        if (caps == null) {
            return new NetworkSnapshot(false, false, false, "none");
        }
        // Transports are checked in a fixed order, so a network carrying both Wi-Fi and cellular
        // reports "wifi", and one with none of the three reports "other".
        String transport = caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ? "wifi"
                : caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ? "cellular"
                : caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ? "ethernet" : "other";
        return new NetworkSnapshot(true, caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED),
                !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED), transport);
    }

    /**
     * Keys keep insertion order, and booleans become "true" or "false"; an available Wi-Fi network
     * that is validated and unmetered gives true, true, false, wifi.
     */
    public final Map fields() {
        LinkedHashMap map = new LinkedHashMap();
        map.put("networkAvailable", String.valueOf(this.available));
        map.put("networkValidated", String.valueOf(this.validated));
        map.put("networkMetered", String.valueOf(this.metered));
        map.put("networkTransport", this.transport);
        return map;
    }
}
