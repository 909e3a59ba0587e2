/*
 * Socket factory whose sockets route through a proxy. createSocket() takes a plain socket from the
 * owner's base client factory and wraps it in a ProxySocket with the proxy address, the owner's
 * SSL socket factory and a callback bound to the owner's validIP check. Each addressed overload
 * creates such a socket, optionally binds it to a local address, and connects to the target with a
 * 10-second timeout.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

import javax.net.SocketFactory;

public final class ProxySocketFactory extends SocketFactory {
    public final ProxyAuthProvider owner;
    public final InetSocketAddress proxyAddress;

    public ProxySocketFactory(ProxyAuthProvider proxyAuthProvider, InetSocketAddress inetSocketAddress) {
        this.owner = proxyAuthProvider;
        this.proxyAddress = inetSocketAddress;
    }

    public final Socket createSocket(String host, int port) throws IOException {
        // The cast relies on the no-argument createSocket returning a ProxySocket.
        Socket socket = createSocket();
        ((ProxySocket) socket).connect(new InetSocketAddress(host, port), 10000);
        return socket;
    }

    public final Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        Socket socket = createSocket();
        // The bind happens before connect, so the connection uses the requested local address and
        // port.
        socket.bind(new InetSocketAddress(localAddress, localPort));
        ((ProxySocket) socket).connect(new InetSocketAddress(address, port), 10000);
        return socket;
    }

    public final Socket createSocket(String host, int port, InetAddress localAddress, int localPort) throws IOException {
        Socket socket = createSocket();
        socket.bind(new InetSocketAddress(localAddress, localPort));
        ((ProxySocket) socket).connect(new InetSocketAddress(host, port), 10000);
        return socket;
    }

    public final Socket createSocket(InetAddress address, int port) throws IOException {
        Socket socket = createSocket();
        ((ProxySocket) socket).connect(new InetSocketAddress(address, port), 10000);
        return socket;
    }

    public final Socket createSocket() throws IOException {
        ProxyAuthProvider proxyAuthProvider = this.owner;
        Socket socket = proxyAuthProvider.baseClient.client.socketFactory().createSocket();
        // getClass dereferences the socket, so a null from the base factory fails here with
        // NullPointerException before it can be wrapped.
        socket.getClass();
        return new ProxySocket(socket, this.proxyAddress, proxyAuthProvider.sslSocketFactory, new DispatchLambda(2, this.owner, ProxyAuthProvider.class, "validIP", "validIP(Ljava/lang/String;Ljavax/net/ssl/SSLSession;)Z", 0, 0, 0));
    }
}
