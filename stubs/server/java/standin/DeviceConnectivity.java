// Stand-in for the device's connectivity service as the app uses it: as on Android, a callback registered for a
// network request hears at once of the current network when that network satisfies the request (Robolectric's
// ShadowConnectivityManager only records the callback).
package standin;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.Looper;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowConnectivityManager;

@Implements(ConnectivityManager.class)
public class DeviceConnectivity extends ShadowConnectivityManager {
    @Implementation
    @Override
    protected void registerNetworkCallback(NetworkRequest request, ConnectivityManager.NetworkCallback callback) {
        super.registerNetworkCallback(request, callback);
        Network network = getActiveNetwork();
        NetworkCapabilities capabilities = network != null ? getNetworkCapabilities(network) : null;
        if (capabilities != null && request.canBeSatisfiedBy(capabilities)) {
            // Only onAvailable is sent, and only for the active network; Android follows it with
            // onCapabilitiesChanged and onLinkPropertiesChanged and reports every network that
            // matches.
            new Handler(Looper.getMainLooper()).post(() -> callback.onAvailable(network));
        }
    }
}
