/*
 * Runs the delegate's server-certificate check when get() is called and returns the unit value on
 * success. The transport is cast to a socket or an engine only for an extended trust manager with
 * kind 6 or 5; any other kind, or a plain manager, uses the two-argument check. Whatever the check
 * throws, checked exceptions included, leaves get() unchanged through sneakyThrow.
 */
package unnamed;

import java.net.Socket;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.X509ExtendedTrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * The delegate's own server check, run on demand. Kind 6 passes the socket and kind 5 the engine
 * to a delegate that takes them; a plain delegate gets the chain and auth type only.
 */
public final class TrustCallback implements ValueSupplier {
    public final X509TrustManager delegate;
    public final X509Certificate[] chain;
    public final String authType;
    public final Object transport;
    public final int kind;

    public TrustCallback(X509TrustManager delegate, X509Certificate[] chain, String authType, Object transport, int kind) {
        this.delegate = delegate;
        this.chain = chain;
        this.authType = authType;
        this.transport = transport;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        try {
            if (delegate instanceof X509ExtendedTrustManager && kind == 6) {
                ((X509ExtendedTrustManager) delegate).checkServerTrusted(chain, authType, (Socket) transport);
            } else if (delegate instanceof X509ExtendedTrustManager && kind == 5) {
                ((X509ExtendedTrustManager) delegate).checkServerTrusted(chain, authType, (SSLEngine) transport);
            } else {
                delegate.checkServerTrusted(chain, authType);
            }
            return UnitValue.INSTANCE;
        } catch (Throwable t) {
            // get() declares no checked exceptions, so sneakyThrow rethrows a CertificateException
            // as it is, without wrapping; its return value is never reached.
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
