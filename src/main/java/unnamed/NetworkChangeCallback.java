package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.LinkedHashMap;

import net.zenleria.safeconnector.MainActivity;

/**
 * Watches the default network and tells the Dart side on the host channel ("networkChanged",
 * {available, validated, transport}). An event equal to the last one sent is not repeated, and
 * nothing is sent once the activity is destroyed. Events are sent on the UI thread.
 */
public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
    public final MainActivity activity;
    public final TaggedHolder channel;
    public LinkedHashMap<String, Object> lastEvent;

    public NetworkChangeCallback(MainActivity activity, TaggedHolder channel) {
        this.activity = activity;
        this.channel = channel;
    }

    @Override
    public void onAvailable(Network network) {
        send(true, false, null);
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        String transport = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ? "wifi"
                : capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ? "cellular"
                : capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ? "ethernet"
                : capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ? "vpn" : "other";
        send(true, capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED), transport);
    }

    @Override
    public void onLost(Network network) {
        send(false, false, null);
    }

    void send(boolean available, boolean validated, String transport) {
        LinkedHashMap<String, Object> event = new LinkedHashMap<>();
        event.put("available", available);
        event.put("validated", validated);
        event.put("transport", transport);
        synchronized (this) {
            if (event.equals(lastEvent)) {
                return;
            }
            lastEvent = event;
        }
        activity.runOnUiThread(() -> {
            if (!activity.destroyed && activity.networkCallback == this) {
                channel.invokeMethod("networkChanged", event, null);
            }
        });
    }
}
