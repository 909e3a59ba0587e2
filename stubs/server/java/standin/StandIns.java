// Starts the stand-ins that run beside the app (device key store, control server, the gateway its node
// configurations name; the TUN device joins them with the VPN) and points the app's settings at them: the control
// origin, the time-signing key, this machine for the resolvers and proxies, and a trust store holding the stand-in CA.
package standin;

import java.nio.file.Files;
import java.nio.file.Path;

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
        android.provider.Settings.Secure.putString(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "3f6a2c9e81d4b057");
        // Its mobile network reaches the internet (Robolectric's default network lacks that capability).
        android.net.ConnectivityManager connectivity = org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities mobile = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        org.robolectric.Shadows.shadowOf(mobile).addTransportType(android.net.NetworkCapabilities.TRANSPORT_CELLULAR);
        org.robolectric.Shadows.shadowOf(mobile).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        org.robolectric.Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), mobile);
        if (shared == null) {
            shared = serve();
        }
        return new StandIns(shared, sharedGateway);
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
