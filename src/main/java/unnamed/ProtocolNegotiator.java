/*
 * TLS socket adapter that turns on session tickets and ALPN for a socket and later reads back the
 * negotiated protocol. Mode 0 goes through the Conscrypt provider and ignores sockets that
 * Conscrypt does not own. Any other mode uses the platform SSLSockets class and the standard
 * SSLParameters API. isAvailable reports whether the backend can be used at all and isSupported
 * whether a given socket fits it. configure has to run before the handshake for selectProtocol to
 * find a protocol.
 */
package unnamed;

import android.net.ssl.SSLSockets;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

import okhttp3.internal.platform.Platform;

import org.conscrypt.Conscrypt;

public final class ProtocolNegotiator implements TlsSocketAdapter {
    public static final PaymentStrategy SUPPORTED_PROVIDER = new PaymentStrategy(12);

    public ProtocolNegotiator(int i) {
        this.mode = i;
    }

    @Override
    public final String selectProtocol(SSLSocket sSLSocket) {
        switch (this.mode) {
            case 0:
                // A socket that is not a Conscrypt socket gives null rather than an error.
                if (Conscrypt.isConscrypt(sSLSocket)) {
                    return Conscrypt.getApplicationProtocol(sSLSocket);
                }
                return null;
            default:
                String applicationProtocol = sSLSocket.getApplicationProtocol();
                // A null protocol and an empty one both mean nothing was negotiated, and both are
                // reported as null.
                if (applicationProtocol == null ? true : applicationProtocol.equals("")) {
                    return null;
                }
                return applicationProtocol;
        }
    }

    @Override
    public final boolean isSupported(SSLSocket sSLSocket) {
        switch (this.mode) {
            case 0:
                return Conscrypt.isConscrypt(sSLSocket);
            default:
                return SSLSockets.isSupportedSocket(sSLSocket);
        }
    }

    @Override
    public final boolean isAvailable() {
        switch (this.mode) {
            case 0:
                // The Conscrypt provider must be loadable, at version 2.1 or later.
                if (!Conscrypt.isAvailable()) {
                    return false;
                }
                Conscrypt.Version version = Conscrypt.version();
                // Example: version 2.0 fails, 2.1 and 2.5 pass, and 3.0 passes on the major number
                // alone.
                return version.major() > 2 || version.major() == 2 && version.minor() >= 1;
            default:
                // SSLSockets exists from API 29.
                return android.os.Build.VERSION.SDK_INT >= 29;
        }
    }

    @Override
    public final void configure(SSLSocket sSLSocket, String str, List list) throws IOException {
        int i = this.mode;
        // Null check on the protocol list before either mode uses it.
        list.getClass();
        switch (i) {
            case 0:
                if (Conscrypt.isConscrypt(sSLSocket)) {
                    Conscrypt.setUseSessionTickets(sSLSocket, true);
                    // The protocol list is turned into ALPN name strings by Platform and passed as
                    // an array.
                    Conscrypt.setApplicationProtocols(sSLSocket, (String[]) Platform.Companion.alpnProtocolNames(list).toArray(new String[0]));
                    return;
                }
                return;
            default:
                try {
                    SSLSockets.setUseSessionTickets(sSLSocket, true);
                    SSLParameters sSLParameters = sSLSocket.getSSLParameters();
                    sSLParameters.setApplicationProtocols((String[]) Platform.Companion.alpnProtocolNames(list).toArray(new String[0]));
                    sSLSocket.setSSLParameters(sSLParameters);
                    return;
                } catch (IllegalArgumentException e) {
                    // The platform's rejection surfaces to callers as an IOException, with the
                    // original exception as its cause.
                    throw new IOException("Android internal error", e);
                }
        }
    }

    /**
     * 0 selects Conscrypt; every other value selects the platform path.
     */
    public final int mode;
}
