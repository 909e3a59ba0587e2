/*
 * Builds the trust settings for one TLS connection layer. system() takes the platform's default
 * trust anchors and hostname verifier plus the socket factory of the given network. withOuterRoot
 * can then swap in a trust manager whose store holds only the configured root, keeping the
 * verifier and socket factory. Both managers come from trustManagerFor, which picks the factory's
 * first X509TrustManager and wraps it through TimeSync.
 */
package unnamed;

import android.net.Network;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Trust for one TLS layer: the trust manager, the hostname check and the socket factory of the
 * network the tunnel runs over. "cdn" mode uses system trust; "direct" pins the outer TLS to the
 * configured root.
 */
public final class TrustContext {
    public final X509TrustManager trustManager;
    public final HostnameVerifier hostnameVerifier;
    public final SocketFactory socketFactory;

    public TrustContext(X509TrustManager trustManager, HostnameVerifier hostnameVerifier, SocketFactory socketFactory) {
        this.trustManager = trustManager;
        this.hostnameVerifier = hostnameVerifier;
        this.socketFactory = socketFactory;
    }

    /** System trust over network (the default network when null). */
    public static TrustContext system(Network network) throws Exception {
        return new TrustContext(trustManagerFor(null), HttpsURLConnection.getDefaultHostnameVerifier(),
                network != null ? network.getSocketFactory() : SocketFactory.getDefault());
    }

    /** With a Base64 DER root, trusts only that root when pinned; without one, keeps the context. */
    public static TrustContext withOuterRoot(TrustContext context, String rootDer, boolean pinned) throws Exception {
        // No root, or pinning off, returns the same context object, so callers can always pass on
        // the result.
        if (rootDer == null || !pinned) {
            return context;
        }
        X509Certificate root = (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(Base64.decode(rootDer, 0)));
        return new TrustContext(trustManagerFor(root), context.hostnameVerifier, context.socketFactory);
    }

    private static X509TrustManager trustManagerFor(X509Certificate root) throws Exception {
        // A null store makes the factory use the platform's default trust anchors; a store with
        // one entry trusts only that root.
        KeyStore store = null;
        if (root != null) {
            store = KeyStore.getInstance(KeyStore.getDefaultType());
            // load(null) creates an empty store, so the root becomes its sole entry.
            store.load(null);
            store.setCertificateEntry("root", root);
        }
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init(store);
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                return TimeSync.wrapTrustManager((X509TrustManager) manager, true, true, 0);
            }
        }
        throw new IllegalStateException("No X509TrustManager");
    }
}
