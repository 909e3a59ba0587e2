// Starts the stand-ins that run beside the app (device key store, control server, the gateway its node
// configurations name; the TUN device joins them with the VPN) and points the app's settings at them: the control
// origin, the time-signing key, this machine for the resolvers and proxies, and a trust store holding the stand-in CA.
// It sets the device up as Android has it: an Android ID, images decoded as Android decodes them, notifications off
// until the app holds their permission, and the apps installed beside this one (stubs/server/apps.json).
package standin;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import java.nio.file.Files;
import java.nio.file.Path;
import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowPackageManager;

public final class StandIns implements AutoCloseable {
    public final ControlServer control;
    public final Gateway gateway;

    private StandIns(ControlServer control, Gateway gateway) {
        this.control = control;
        this.gateway = gateway;
    }

    // One control server (and gateway) for the process: the app reads its settings once, when their classes load.
    private static ControlServer shared;
    private static Gateway sharedGateway;

    public static synchronized StandIns start() throws Exception {
        DeviceKeyStore.install();
        // The device's Android ID (Robolectric's settings hold none; a device always has one).
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "3f6a2c9e81d4b057");
        // As on Android, bytes that are no image decode to no bitmap (Robolectric otherwise makes one up).
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        // From Android 13 a new app's notifications are off until it holds POST_NOTIFICATIONS.
        Shadows.shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE))
                .setNotificationsEnabled(false);
        installApps();
        // Its mobile network reaches the internet, unrestricted and trusted, and is no VPN nor VCN-managed (Robolectric's default network
        // lacks those capabilities).
        android.net.ConnectivityManager connectivity = RuntimeEnvironment.getApplication()
                .getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities mobile = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(mobile).addTransportType(android.net.NetworkCapabilities.TRANSPORT_CELLULAR);
        for (int capability : new int[]{android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET, android.net.NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED,
                android.net.NetworkCapabilities.NET_CAPABILITY_TRUSTED, android.net.NetworkCapabilities.NET_CAPABILITY_NOT_VPN,
                android.net.NetworkCapabilities.NET_CAPABILITY_NOT_VCN_MANAGED}) {
            Shadows.shadowOf(mobile).addCapability(capability);
        }
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), mobile);
        if (shared == null) {
            shared = serve();
        }
        return new StandIns(shared, sharedGateway);
    }

    /** Each app of apps.json: its package, its label, one launcher activity, and the permissions it holds. */
    private static void installApps() throws Exception {
        JSONArray apps = new JSONArray(Files.readString(ControlServer.dataFile("apps.json")));
        ShadowPackageManager packages = Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        for (int i = 0; i < apps.length(); i++) {
            JSONObject app = apps.getJSONObject(i);
            PackageInfo info = new PackageInfo();
            info.packageName = app.getString("package");
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = info.packageName;
            info.applicationInfo.nonLocalizedLabel = app.getString("label");
            JSONArray held = app.getJSONArray("permissions");
            info.requestedPermissions = new String[held.length()];
            info.requestedPermissionsFlags = new int[held.length()];
            for (int j = 0; j < held.length(); j++) {
                info.requestedPermissions[j] = held.getString(j);
                // Every permission listed for an app is marked granted, even a runtime one, which
                // on Android is granted only once the user allows it.
                info.requestedPermissionsFlags[j] = PackageInfo.REQUESTED_PERMISSION_GRANTED;
            }
            packages.installPackage(info);
            // Each installed app gets exactly one launcher activity, named after its package,
            // unlike a real install, whose manifest lists its own activities.
            ComponentName launcher = new ComponentName(info.packageName, info.packageName + ".MainActivity");
            packages.addActivityIfNotPresent(launcher);
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            packages.addIntentFilterForActivity(launcher, filter);
        }
    }

    private static ControlServer serve() throws Exception {
        ControlServer control = new ControlServer();
        Path trustStore = Files.createTempFile("stand-in-trust", ".p12");
        trustStore.toFile().deleteOnExit();
        control.ca.writeTrustStore(trustStore, "stand-in");
        System.setProperty("javax.net.ssl.trustStore", trustStore.toString());
        System.setProperty("javax.net.ssl.trustStorePassword", "stand-in");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty("dualpath.controlOrigin", control.origin());
        System.setProperty("dualpath.timeKey", control.timeKeyBase64());
        System.setProperty("dualpath.localHost", "127.0.0.1");
        sharedGateway = new Gateway(control.ca);
        sharedGateway.control = control;
        control.setGateway(sharedGateway.url(), Gateway.SERVER_NAME);
        return control;
    }

    /** Ends what one run set: the server keeps running for the next, and stops with the process. */
    @Override
    public void close() {
        control.setActive(false);
        control.setLeaseLifetime(600_000L);
        control.setGatewayRenewal(false);
        control.corruptTimeProofs(false);
    }
}
