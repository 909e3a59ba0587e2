// Starts the stand-ins that run beside the app (device key store, control server; the gateway and the TUN device
// join them with the VPN) and points the app's settings at them: the control origin, the time-signing key, this
// machine for the resolvers and proxies, and a trust store holding the stand-in CA.
package standin;

import java.nio.file.Files;
import java.nio.file.Path;

public final class StandIns implements AutoCloseable {
    public final ControlServer control;

    private StandIns(ControlServer control) {
        this.control = control;
    }

    // One control server for the process: the app reads its settings once, when their classes load.
    private static ControlServer shared;

    public static synchronized StandIns start() throws Exception {
        DeviceKeyStore.install();
        if (shared == null) {
            shared = serve();
        }
        return new StandIns(shared);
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
        return control;
    }

    /** Ends what one run set: the server keeps running for the next, and stops with the process. */
    @Override
    public void close() {
        control.setActive(false);
    }
}
