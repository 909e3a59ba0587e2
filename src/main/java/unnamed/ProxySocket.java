/*
 * Socket that first connects a plain tunnel socket to one fixed proxy address and then layers TLS
 * over it. It limits the protocols to TLSv1.2 and TLSv1.3 and checks the proxy's identity through
 * a supplied verifier callback. Stream, read-timeout and shutdown calls go to the TLS socket once
 * it exists and to the tunnel socket before that, while address and TCP option queries go to the
 * tunnel socket. A shared lock and an atomic closed flag let close race safely with connect:
 * connect rechecks the flag after each blocking step and tears everything down on any failure.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class ProxySocket extends Socket {
    public final Socket tunnelSocket;
    public final InetSocketAddress proxyAddress;
    public final SSLSocketFactory sslSocketFactory;
    public final DispatchLambda hostnameVerifier;
    public final SocketCloser socketCloser;
    /**
     * Guards the hand-off of tlsSocket between connect and close, so a TLS socket published by
     * connect is either seen and closed by close or closed by connect itself.
     */
    public final Object lock = new Object();
    public final AtomicBoolean closed = new AtomicBoolean(false);

    /**
     * Volatile so that getters on other threads see the TLS socket as soon as connect publishes
     * it; it is null before that and again after close.
     */
    public volatile SSLSocket tlsSocket;

    public ProxySocket(
        Socket tunnelSocket,
        InetSocketAddress proxyAddress,
        SSLSocketFactory sslSocketFactory,
        DispatchLambda hostnameVerifier
    ) {
        // Only the default closer is used; the getClass calls throw NullPointerException at once
        // if the factory is null.
        SocketCloser safeClose = SocketCloser.DEFAULT;
        sslSocketFactory.getClass();
        safeClose.getClass();

        this.tunnelSocket = tunnelSocket;
        this.proxyAddress = proxyAddress;
        this.sslSocketFactory = sslSocketFactory;
        this.hostnameVerifier = hostnameVerifier;
        this.socketCloser = safeClose;
    }

    @Override
    public void bind(SocketAddress bindPoint) throws IOException {
        tunnelSocket.bind(bindPoint);
    }

    @Override
    public void close() throws IOException {
        SSLSocket sslSocket;

        synchronized (lock) {
            // The compare-and-set lets only the first caller proceed, so repeated or concurrent
            // close calls return without doing anything.
            if (!closed.compareAndSet(false, true)) {
                return;
            }
            sslSocket = tlsSocket;
            tlsSocket = null;
        }

        // The tunnel is closed first, and the finally block still closes the detached TLS socket
        // quietly even if closing the tunnel throws.
        try {
            tunnelSocket.close();
        } finally {
            if (sslSocket != null) {
                socketCloser.closeQuietly(sslSocket);
            }
        }
    }

    @Override
    public void connect(SocketAddress endpoint) throws IOException {
        endpoint.getClass();
        // With no timeout given, 10000 ms (10 seconds) is used for both the TCP connect and the
        // handshake reads.
        connect(endpoint, 10000);
    }

    @Override
    public void connect(SocketAddress endpoint, int timeout) throws IOException {
        endpoint.getClass();

        // Only the configured proxy address is accepted; any other endpoint is rejected before any
        // I/O takes place.
        if (endpoint.equals(proxyAddress) == false) {
            Preconditions.throwArgument("Failed requirement.");
            return;
        }

        if (closed.get()) {
            throw new SocketException("Proxy socket closed");
        }

        try {
            tunnelSocket.connect(endpoint, timeout);
            // The TCP connect can block, so close may have run meanwhile; the flag is rechecked
            // before the TLS layer is built.
            if (closed.get()) {
                throw new SocketException("Proxy socket closed");
            }

            // With autoClose set to true, closing the SSL socket also closes the tunnel beneath
            // it; the proxy host and port are passed as the TLS peer.
            Socket socket = sslSocketFactory.createSocket(
                tunnelSocket,
                proxyAddress.getHostString(),
                proxyAddress.getPort(),
                true
            );
            socket.getClass();
            SSLSocket sslSocket = (SSLSocket) socket;

            boolean open;
            // The flag is read and the socket published under the same lock close uses. If close
            // already won, it never saw this socket, so this code closes it before failing.
            synchronized (lock) {
                open = !closed.get();
                if (open) {
                    tlsSocket = sslSocket;
                }
            }
            if (!open) {
                socketCloser.closeQuietly(sslSocket);
                throw new SocketException("Proxy socket closed");
            }

            // Keeps only the supported TLSv1.2 and TLSv1.3 entries, for example supported [TLSv1,
            // TLSv1.2, TLSv1.3] becomes [TLSv1.2, TLSv1.3]; if neither is supported, the enabled
            // list is empty.
            ArrayList<String> enabledProtocols = new ArrayList<>();
            for (String name : sslSocket.getSupportedProtocols()) {
                if (Equality.areEqual(name, "TLSv1.2") || Equality.areEqual(name, "TLSv1.3")) {
                    enabledProtocols.add(name);
                }
            }
            String[] enabledArray = enabledProtocols.toArray(new String[0]);
            sslSocket.setEnabledProtocols(enabledArray);

            // The connect timeout is reused as the read timeout, so a stalled handshake fails
            // instead of hanging.
            sslSocket.setSoTimeout(timeout);
            sslSocket.startHandshake();

            if (closed.get()) {
                throw new SocketException("Proxy socket closed");
            }

            String hostname = proxyAddress.getHostString();
            hostname.getClass();
            SSLSession session = sslSocket.getSession();
            session.getClass();

            // The verifier gets the proxy host string and the negotiated session; a false result
            // aborts the connection as an unverified peer.
            boolean verified = ((Boolean) hostnameVerifier.invoke(hostname, session)).booleanValue();
            if (!verified) {
                throw new SSLPeerUnverifiedException("Proxy certificate identity mismatch");
            }

            if (closed.get()) {
                throw new SocketException("Proxy socket closed");
            }
        } catch (Exception e) {
            close();
            throw e;
        }
    }

    @Override
    public InetAddress getInetAddress() {
        return tunnelSocket.getInetAddress();
    }

    @Override
    public InputStream getInputStream() throws IOException {
        // Once the TLS socket exists, its stream is used so that data is encrypted; before that,
        // the raw tunnel stream is returned.
        Socket activeSocket = tlsSocket;
        if (activeSocket == null) {
            activeSocket = tunnelSocket;
        }
        InputStream stream = activeSocket.getInputStream();
        stream.getClass();
        return stream;
    }

    @Override
    public boolean getKeepAlive() throws SocketException {
        return tunnelSocket.getKeepAlive();
    }

    @Override
    public InetAddress getLocalAddress() {
        return tunnelSocket.getLocalAddress();
    }

    @Override
    public int getLocalPort() {
        return tunnelSocket.getLocalPort();
    }

    @Override
    public SocketAddress getLocalSocketAddress() {
        return tunnelSocket.getLocalSocketAddress();
    }

    @Override
    public OutputStream getOutputStream() throws IOException {
        Socket activeSocket = tlsSocket;
        if (activeSocket == null) {
            activeSocket = tunnelSocket;
        }
        OutputStream stream = activeSocket.getOutputStream();
        stream.getClass();
        return stream;
    }

    @Override
    public int getPort() {
        return tunnelSocket.getPort();
    }

    @Override
    public SocketAddress getRemoteSocketAddress() {
        return tunnelSocket.getRemoteSocketAddress();
    }

    @Override
    public int getSoTimeout() throws SocketException {
        Socket activeSocket = tlsSocket;
        if (activeSocket == null) {
            activeSocket = tunnelSocket;
        }
        return activeSocket.getSoTimeout();
    }

    @Override
    public boolean getTcpNoDelay() throws SocketException {
        return tunnelSocket.getTcpNoDelay();
    }

    @Override
    public boolean isBound() {
        return tunnelSocket.isBound();
    }

    @Override
    public boolean isClosed() {
        // Reports closed if the flag is set, the tunnel is closed, or the TLS socket (when
        // present) is closed.
        if (closed.get() || tunnelSocket.isClosed()) {
            return true;
        }
        Socket activeSocket = tlsSocket;
        return activeSocket != null && activeSocket.isClosed();
    }

    @Override
    public boolean isConnected() {
        return tunnelSocket.isConnected();
    }

    @Override
    public boolean isInputShutdown() {
        Socket activeSocket = tlsSocket;
        if (activeSocket == null) {
            activeSocket = tunnelSocket;
        }
        return activeSocket.isInputShutdown();
    }

    @Override
    public boolean isOutputShutdown() {
        Socket activeSocket = tlsSocket;
        if (activeSocket == null) {
            activeSocket = tunnelSocket;
        }
        return activeSocket.isOutputShutdown();
    }

    @Override
    public void setKeepAlive(boolean keepAlive) throws SocketException {
        tunnelSocket.setKeepAlive(keepAlive);
    }

    @Override
    public void setSoTimeout(int timeoutMillis) throws SocketException {
        // Set on both sockets so the timeout holds whichever one ends up doing the reading.
        tunnelSocket.setSoTimeout(timeoutMillis);
        Socket sslSocket = tlsSocket;
        if (sslSocket != null) {
            sslSocket.setSoTimeout(timeoutMillis);
        }
    }

    @Override
    public void setTcpNoDelay(boolean noDelay) throws SocketException {
        tunnelSocket.setTcpNoDelay(noDelay);
    }

    @Override
    public void shutdownInput() throws IOException {
        Socket activeSocket = tlsSocket;
        if (activeSocket == null) {
            activeSocket = tunnelSocket;
        }
        activeSocket.shutdownInput();
    }

    @Override
    public void shutdownOutput() throws IOException {
        Socket activeSocket = tlsSocket;
        if (activeSocket == null) {
            activeSocket = tunnelSocket;
        }
        activeSocket.shutdownOutput();
    }
}
