/*
 * Keeps an ordered table of registered packages with their three callbacks, and builds a transport
 * bound to one network. register and snapshot both synchronize on the instance, so a snapshot
 * never sees a half-made registration. forPackage returns this instance only for its own package
 * name; any other name gets a new, empty registry. clientFor is static and uses no registry state.
 */
package unnamed;

import android.content.Context;
import android.net.Network;

import java.security.KeyStore;
import java.util.Arrays;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * The routing registry of one package; forPackage gives another package's. register records a
 * package with its installed check and its fallbacks; snapshot gives the registered packages
 * (as saved, with a version, in the app-routing preferences). clientFor builds the control
 * client bound to one network: its sockets and DNS lookups go through that network, and TLS uses
 * the platform's trust store through an explicit trust manager.
 */
public final class ServiceRegistry {
    public final String packageName;

    public ServiceRegistry(String packageName) {
        this.packageName = packageName;
    }

    /**
     * Keyed by package name in first-registration order; registering a package again replaces its
     * array but keeps its original position, because LinkedHashMap keeps insertion order when a
     * key is overwritten.
     */
    public final java.util.LinkedHashMap<String, Object[]> registered = new java.util.LinkedHashMap<>();

    public synchronized void register(String packageName, Object installedCheck, Object fallback, Object secondFallback) {
        // The array holds installedCheck, fallback and secondFallback at indexes 0, 1 and 2.
        registered.put(packageName, new Object[]{installedCheck, fallback, secondFallback});
    }

    public synchronized java.util.Map snapshot() {
        java.util.LinkedHashMap<String, Object> snapshot = new java.util.LinkedHashMap<>();
        snapshot.put("package", packageName);
        // Only the package names go into the snapshot, as a JSON array in registration order; the
        // callbacks are left out.
        snapshot.put("packages", new org.json.JSONArray(registered.keySet()));
        return snapshot;
    }

    public ServiceRegistry forPackage(String packageName) {
        // A new registry starts empty, so registrations made on this one are not visible through
        // it.
        return packageName.equals(this.packageName) ? this : new ServiceRegistry(packageName);
    }

    public static TimeTransport clientFor(Context context, Network network) {
        TransportBuilder builder = new TransportBuilder();
        // With a null network, the builder keeps its default socket factory and DNS.
        if (network != null) {
            builder.base.socketFactory(network.getSocketFactory());
            builder.base.dns(hostname -> Arrays.asList(network.getAllByName(hostname)));
        }
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            X509TrustManager trustManager = null;
            // If the factory returns several X509 managers, the loop keeps the last one.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    trustManager = (X509TrustManager) manager;
                }
            }
            if (trustManager == null) {
                throw new IllegalStateException("No X509TrustManager");
            }
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(null, new TrustManager[]{trustManager}, null);
            // The same trust manager given to the SSL context is handed to the builder together
            // with its socket factory.
            builder.sslSocketFactory(tls.getSocketFactory(), trustManager);
        } catch (java.security.GeneralSecurityException e) {
            // A missing algorithm or a failed init becomes an unchecked exception, so callers
            // never handle a checked security exception.
            throw new IllegalStateException(e);
        }
        return new TimeTransport(builder);
    }
}
