/*
 * A contract per TLS provider: check isAvailable first, then isSupported for each socket,
 * configure before the handshake and selectProtocol after it.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

/** Sets up TLS extensions (session tickets, ALPN) on the sockets of one TLS provider. */
public interface TlsSocketAdapter {
    // Whether this provider is present at all.
    boolean isAvailable();

    /**
     * Asked for each socket; configure and selectProtocol should only get sockets that passed
     * here.
     */
    boolean isSupported(SSLSocket socket);

    // Before the handshake: enables session tickets and offers the protocols (okhttp3.Protocol).
    void configure(SSLSocket socket, String hostname, List protocols) throws IOException;

    // After the handshake: the negotiated ALPN protocol, or null.
    String selectProtocol(SSLSocket socket);
}
