/*
 * Two lookups for a TLS socket: a test of the socket's provider, and an adapter lookup that may
 * throw NoSuchMethodException.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

// Finds the TLS socket adapter of a socket's provider.
public interface SocketAdapterFactory {
    boolean isConscryptSocket(SSLSocket socket);

    TlsSocketAdapter findOpenSslSocket(SSLSocket socket) throws NoSuchMethodException;
}
