/*
 * Uses one network's base client to reach the proxies listed in ProxyRouteManager. connect checks
 * the address, opens a TLS socket within the request's time limit and closes it again, keeping the
 * socket in activeCalls and with the request's canceller meanwhile. authorize builds the signed
 * Proxy-Authorization answer. close cancels or closes whatever activeCalls still holds.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.PrivateKey;
import java.security.Signature;
import java.util.Base64;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import kotlin.jvm.functions.Function1;

import okhttp3.internal.tls.OkHostnameVerifier;

/**
 * Reaches the control service through the HTTPS proxies (TLS to the proxy itself, then CONNECT)
 * for one network's base client, and proves the device to a proxy. The proxy answer to a 407:
 *   Proxy-Authorization: DualPath <base64url SPKI DER of the device key>.<unix seconds>.<base64url
 *   DER SHA256withECDSA over UTF-8 "dualpath-proxy-v1:" + proxy host + ":" + proxy port + ":" +
 *   unix seconds>
 * A proxy that refuses that answer again gets no second one.
 */
public final class ProxyAuthProvider {
    public final Context context;
    public final TimeTransport baseClient;
    public final PrivateKey privateKey;
    public final byte[] publicKey;
    public final SSLSocketFactory sslSocketFactory;
    // Calls and sockets in flight through the proxies, cancelled when the routes reset or close.
    public final ConcurrentHashMap.KeySetView activeCalls = ConcurrentHashMap.newKeySet();

    public ProxyAuthProvider(Context context, TimeTransport baseClient, PrivateKey privateKey, byte[] publicKey) {
        this.context = context;
        this.baseClient = baseClient;
        this.privateKey = privateKey;
        this.publicKey = publicKey;
        this.sslSocketFactory = baseClient.client.sslSocketFactory();
    }

    // Only the proxies the code names (or their stand-ins on this machine) may be used.
    public static void checkAddress(InetSocketAddress address) {
        // The check uses InetSocketAddress equality, so both the address and the port must match a
        // listed entry.
        if (!ProxyRouteManager.DEFAULT_PROXIES.contains(address)) {
            throw new IllegalArgumentException("Unknown proxy " + address);
        }
    }

    // The proxy's certificate must name the address it is reached at.
    public static boolean verifyHost(String host, SSLSession session) {
        // Delegates to OkHttp's hostname verifier, which checks host names and IP addresses
        // against the certificate.
        return OkHostnameVerifier.INSTANCE.verify(host, session);
    }

    public final boolean validIP(String host, SSLSession session) {
        return verifyHost(host, session);
    }

    /**
     * Opens a TLS connection to the proxy and closes it again, to learn whether the proxy can be
     * reached at all. The request's cache bounds the time and may cancel it.
     */
    public final void connect(InetSocketAddress address, Object unused, ProxyAuthCache cache) {
        try {
            openAndClose(address, cache);
        } catch (Throwable t) {
            // Any failure, checked or not, is rethrown unchanged.
            throw sneakyThrow(t);
        }
    }

    private void openAndClose(InetSocketAddress address, ProxyAuthCache cache) throws IOException {
        checkAddress(address);
        // The 6000 ms default goes through the request's timeout callback, and its answer sets the
        // connect limit.
        long timeout = ((Number) cache.timeout.invoke(6000L)).longValue();
        Socket socket = new ProxySocketFactory(this, address).createSocket();
        // The socket is registered before connecting, so close() can shut a socket that is still
        // connecting.
        activeCalls.add(socket);
        Function1 registrar = cache.cancelRegistrar;
        // The registrar receives a closer for this socket and may return a release function, which
        // the finally block calls to unregister it.
        NoArgFunction release = (NoArgFunction) registrar.invoke((NoArgFunction) () -> {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
            return UnitValue.INSTANCE;
        });
        try {
            // Cancellation is checked before the slow connect and again after the handshake.
            cache.checkpoint.a();
            // The limit is clamped into int range and kept at least 1, since 0 means no timeout to
            // Socket.connect: 6000 stays 6000, and 0 becomes 1.
            socket.connect(address, (int) Math.max(1L, Math.min(timeout, Integer.MAX_VALUE)));
            SSLSocket tls = ((ProxySocket) socket).tlsSocket;
            // Without a TLS layer on the factory's socket, the probe fails as an IOException.
            if (tls == null) {
                throw new IOException("Proxy TLS unavailable");
            }
            tls.startHandshake();
            cache.checkpoint.a();
        } finally {
            if (release != null) {
                release.a();
            }
            activeCalls.remove(socket);
            socket.close();
        }
    }

    // The Proxy-Authorization value for proxy, or null once an earlier answer was refused.
    public final String authorize(InetSocketAddress proxy, String previous, ProxyAuthCache cache) {
        try {
            // A non-null earlier answer means the proxy refused it already, so null gives up.
            if (previous != null) {
                return null;
            }
            if (cache != null) {
                cache.checkpoint.a();
            }
            // The seconds value is truncated and used in both the signed text and the header, so
            // the two agree.
            long seconds = System.currentTimeMillis() / 1000L;
            // For host h, port 443 and second 1000, the signed text ends with h:443:1000.
            String payload = "dualpath-proxy-v1:" + proxy.getHostString() + ":" + proxy.getPort() + ":" + seconds;
            Signature signer = Signature.getInstance("SHA256withECDSA");
            signer.initSign(privateKey);
            signer.update(payload.getBytes(StandardCharsets.UTF_8));
            // URL-safe Base64 without padding leaves the three dot-separated parts free of plus,
            // slash and equals signs.
            Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
            return "DualPath " + encoder.encodeToString(publicKey) + "." + seconds + "." + encoder.encodeToString(signer.sign());
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public final void close() {
        // The concurrent key set can be iterated while connect adds and removes entries.
        for (Object active : activeCalls) {
            // An IOException from one close is swallowed, so the loop goes on to the rest.
            try {
                if (active instanceof HttpCall) {
                    ((HttpCall) active).cancel();
                } else if (active instanceof Socket) {
                    ((Socket) active).close();
                }
            } catch (IOException ignored) {
            }
        }
        activeCalls.clear();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable is thrown as is; the
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
