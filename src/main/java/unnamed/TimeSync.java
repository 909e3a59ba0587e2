package unnamed;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * Trusted wall-clock time for the tunnel: certificate validity and lease expiry are judged against
 * the trusted time client once it has a proof, and against the device clock until then.
 */
public final class TimeSync {
    public static final TimeSync INSTANCE = new TimeSync();
    // The app's trusted time client, set when it is created.
    public static volatile TrustedTimeClient client;

    private TimeSync() {
    }

    public static boolean isSynced() {
        TrustedTimeClient current = client;
        return current != null && current.isTrusted();
    }

    public static boolean isClockReady() {
        return isSynced();
    }

    /** Refreshes the trusted time; cancellation is checked by the client between steps. */
    public static void sync(Supplier cancellation) {
        TrustedTimeClient current = client;
        if (current != null) {
            current.refresh(false, false, cancellation);
        }
    }

    public static long currentTime() {
        TrustedTimeClient current = client;
        return current != null && current.isTrusted() ? current.estimateNowMs() : System.currentTimeMillis();
    }

    /**
     * Wraps a trust manager so server chains are also checked for validity at the trusted time,
     * instead of the device clock alone.
     */
    public static X509TrustManager wrapTrustManager(final X509TrustManager delegate, final boolean server, final boolean checkValidity, int flags) {
        return new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                delegate.checkClientTrusted(chain, authType);
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                delegate.checkServerTrusted(chain, authType);
                if (checkValidity) {
                    java.util.Date now = new java.util.Date(currentTime());
                    for (X509Certificate certificate : chain) {
                        certificate.checkValidity(now);
                    }
                }
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return delegate.getAcceptedIssuers();
            }
        };
    }
}
