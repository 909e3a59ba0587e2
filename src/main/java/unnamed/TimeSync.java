/*
 * Builds one TrustedTimeClient lazily from settings and answers time questions from it.
 * currentTime() falls back to System.currentTimeMillis while the client is missing or untrusted,
 * and now() falls back to 0. sync() asks the client to refresh with a cancellation Supplier, which
 * checkCancelled() backs by reading the RequestState stored in requestContext for the current
 * thread. wrapTrustManager runs the delegate's checks first and then, when asked, checks each
 * certificate's validity at currentTime().
 */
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
    // The app's trusted time client; made on first use from the settings (none without a time key).
    public static volatile TrustedTimeClient client;
    /**
     * Set once the first build attempt starts, so a missing configuration or a failed constructor
     * is not tried again while the class stays loaded.
     */
    private static volatile boolean clientTried;
    // The HTTP request (RequestState) a trusted-time check runs for on this thread, if any.
    public static final ThreadLocal requestContext = new ThreadLocal();

    private TimeSync() {
    }

    /** The client, made once from TrustedTimeConfig.fromSettings(); null when there is no configuration. */
    public static TrustedTimeClient client() {
        // Double-checked: the unlocked test skips the lock once the attempt is decided, and the
        // repeat inside the lock keeps two threads from both building a client. Both fields are
        // volatile, so the unlocked read sees what was published under the lock.
        if (client == null && !clientTried) {
            synchronized (TimeSync.class) {
                if (client == null && !clientTried) {
                    // Set before the build, so an exception still leaves the attempt marked done
                    // and client stays null.
                    clientTried = true;
                    TrustedTimeConfig config = TrustedTimeConfig.fromSettings();
                    if (config != null) {
                        try {
                            // The client reads its anchor age from the monotonic clock passed first and
                            // the wall clock passed second.
                            client = new TrustedTimeClient(config.publicKey, Clock.ELAPSED, Clock.WALL, config, new RemoteTimeService(config));
                        } catch (Exception e) {
                            android.util.Log.w("TimeSync", "trusted time unavailable", e);
                        }
                    }
                }
            }
        }
        // May still be null after the attempt; every caller in this class checks for that.
        return client;
    }

    public static boolean isSynced() {
        // True only when a client exists and reports trusted; isClockReady is the same test.
        TrustedTimeClient current = client();
        return current != null && current.isTrusted();
    }

    public static boolean isClockReady() {
        return isSynced();
    }

    /** Refreshes the trusted time; cancellation is checked by the client between steps. */
    public static void sync(Supplier cancellation) {
        TrustedTimeClient current = client();
        // Without a client nothing happens and no exception is raised.
        if (current != null) {
            current.refresh(false, false, cancellation);
        }
    }

    public static long currentTime() {
        TrustedTimeClient current = client();
        // Example: with no client or an untrusted one this is the device clock; once trusted it is
        // the client's estimate.
        return current != null && current.isTrusted() ? current.estimateNowMs() : System.currentTimeMillis();
    }

    /** Trusted unix milliseconds, 0 while no trusted time is had. */
    public static long now() {
        TrustedTimeClient current = client();
        // 0 lets callers tell "no trusted time" apart from a real timestamp, so never use it as a
        // time.
        return current != null && current.isTrusted() ? current.estimateNowMs() : 0L;
    }

    /** Starts a refresh with the default settings; cancellation is checked between its steps. */
    public static void synchronizeWithDefaults(Supplier cancellation) {
        sync(cancellation);
    }

    /** Throws CancellationException once the request this thread checks for was cancelled. */
    public final void checkCancelled() {
        // requestContext is per thread, so the RequestState must be set on the thread that runs
        // the check; with nothing set, only interruption is checked.
        RequestState state = (RequestState) requestContext.get();
        // isInterrupted() reads the thread's interrupt flag without clearing it, so later code
        // still sees the interrupt.
        if ((state != null && state.call.call.isCanceled()) || Thread.currentThread().isInterrupted()) {
            throw new java.util.concurrent.CancellationException("Trusted time check cancelled");
        }
    }

    /** True when error or one of its causes is a CertificateException. */
    public static boolean isCertificateError(Exception error) {
        // Walks the cause links, stopping when a throwable is its own cause or the chain ends.
        for (Throwable t = error; t != null; t = t.getCause() == t ? null : t.getCause()) {
            if (t instanceof java.security.cert.CertificateException) {
                return true;
            }
        }
        return false;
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
                // The delegate's own checks run first; if they throw, the exception propagates and
                // the time check is skipped.
                delegate.checkServerTrusted(chain, authType);
                if (checkValidity) {
                    // Uses currentTime(), so without trusted time this repeats the validity check
                    // against the device clock. checkValidity throws for the first certificate
                    // that is outside its validity window at that time.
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
