/*
 * Looks up four methods on the given socket class once, then calls them by reflection on sockets
 * of that class. configure turns on session tickets, sets the SNI host name when one is given and
 * writes the ALPN list; selectProtocol reads back the protocol the handshake chose. Sockets of any
 * other class are skipped by both. A reflection failure becomes an IOException in configure and
 * null in selectProtocol.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * The TLS adapter of the platform's OpenSSL sockets (OpenSSLSocketImpl and its subclasses),
 * reached through reflection: session tickets, SNI host name and ALPN.
 */
public final class OpenSslSocketAdapter implements TlsSocketAdapter {
    public final Class socketClass;
    private final Method setUseSessionTickets;
    private final Method setHostname;
    private final Method getAlpnSelectedProtocol;
    private final Method setAlpnProtocols;

    /**
     * Construction throws NoSuchMethodException if any lookup fails, so an adapter that exists
     * always holds all four methods.
     */
    public OpenSslSocketAdapter(Class socketClass) throws NoSuchMethodException {
        this.socketClass = socketClass;
        // getDeclaredMethod finds a method declared on socketClass itself, even a non-public one.
        // getMethod, used for the other three, finds public methods including inherited ones.
        this.setUseSessionTickets = socketClass.getDeclaredMethod("setUseSessionTickets", boolean.class);
        this.setHostname = socketClass.getMethod("setHostname", String.class);
        this.getAlpnSelectedProtocol = socketClass.getMethod("getAlpnSelectedProtocol");
        this.setAlpnProtocols = socketClass.getMethod("setAlpnProtocols", byte[].class);
    }

    @Override
    public final boolean isAvailable() {
        return true;
    }

    @Override
    public final boolean isSupported(SSLSocket socket) {
        // Instances of subclasses of socketClass match too.
        return this.socketClass.isInstance(socket);
    }

    @Override
    public final void configure(SSLSocket socket, String hostname, List protocols) throws IOException {
        // A socket of another class is left unconfigured without an error.
        if (!isSupported(socket)) {
            return;
        }
        try {
            this.setUseSessionTickets.invoke(socket, Boolean.TRUE);
            if (hostname != null) {
                this.setHostname.invoke(socket, hostname);
            }
            // ALPN is always set; a list that is empty, or holds only http/1.0, writes an empty
            // byte array.
            this.setAlpnProtocols.invoke(socket, alpnBytes(protocols));
        } catch (IllegalAccessException | InvocationTargetException e) {
            // An InvocationTargetException carries the socket's own exception as its cause, so
            // that exception ends up nested inside this IOException.
            throw new IOException("TLS configuration failed", e);
        }
    }

    @Override
    public final String selectProtocol(SSLSocket socket) {
        if (!isSupported(socket)) {
            return null;
        }
        try {
            byte[] selected = (byte[]) this.getAlpnSelectedProtocol.invoke(socket);
            // Returns null when the handshake chose no protocol; otherwise the chosen bytes are
            // read as UTF-8, so "h2" comes back as "h2".
            return selected != null ? new String(selected, StandardCharsets.UTF_8) : null;
        } catch (IllegalAccessException | InvocationTargetException e) {
            return null;
        }
    }

    // The ALPN list: each protocol name (HTTP/1.0 left out) prefixed by its length.
    private static byte[] alpnBytes(List protocols) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Object protocol : protocols) {
            String name = protocol.toString();
            if (name.equals("http/1.0")) {
                continue;
            }
            byte[] bytes = name.getBytes(StandardCharsets.US_ASCII);
            // Each entry is a one-byte length followed by the ASCII name: [http/1.1, h2] becomes
            // 8, "http/1.1", 2, "h2", 12 bytes in all.
            out.write(bytes.length);
            out.write(bytes, 0, bytes.length);
        }
        return out.toByteArray();
    }
}
