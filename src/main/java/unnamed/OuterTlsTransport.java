/*
 * Carries the inner TLS stream over an OkHttp WebSocket built on the socket factory, trust manager
 * and host name verifier held in trust. open blocks until onOpen or onFailure releases the latch,
 * or for up to 15 seconds. After that, send writes each chunk as one binary message and incoming
 * binary frames go to onMessage. A text frame goes to onFailure, while a peer close or a transport
 * failure goes to onClosed. The latch and the volatile fields are what the caller's thread and
 * OkHttp's callback thread share.
 */
package unnamed;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;

import kotlin.jvm.functions.Function1;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

/**
 * The outer WSS transport: a WebSocket whose binary messages (1..65536 bytes) carry the inner TLS
 * stream. Messages go to onMessage; an ended or failed socket goes to onClosed or onFailure.
 */
public final class OuterTlsTransport extends WebSocketListener implements OuterTransport {
    public static final long OPEN_TIMEOUT_MS = 15000L;
    public final TrustContext trust;
    public final String url;
    public final Supplier clock;
    public final Function1 onMessage;
    public final Function1 onClosed;
    public final Function1 onFailure;
    private final CountDownLatch opened = new CountDownLatch(1);
    private volatile Throwable openFailure;
    private volatile WebSocket socket;
    private int options;
    // Client the WebSocket client is derived from (its pools and timeouts); null for a new one.
    public volatile OkHttpClient baseClient;

    public OuterTlsTransport(TrustContext trust, String url, Supplier clock, Function1 onMessage, Function1 onClosed, Function1 onFailure) {
        this.trust = trust;
        this.url = url;
        this.clock = clock;
        this.onMessage = onMessage;
        this.onClosed = onClosed;
        this.onFailure = onFailure;
    }

    @Override
    public final void configure(int options) {
        this.options = options;
    }

    @Override
    public final void open() throws IOException {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            // The SSLContext trusts only trust's trust manager; it has no key managers and uses
            // the default random source.
            context.init(null, new javax.net.ssl.TrustManager[]{this.trust.trustManager}, null);
            OkHttpClient base = this.baseClient;
            // Deriving from baseClient reuses its connection pool and dispatcher while overriding
            // the socket, TLS and timeout settings below.
            OkHttpClient client = (base != null ? base.newBuilder() : new OkHttpClient.Builder())
                    .socketFactory(this.trust.socketFactory)
                    .sslSocketFactory(context.getSocketFactory(), this.trust.trustManager)
                    .hostnameVerifier(this.trust.hostnameVerifier)
                    .connectTimeout(OPEN_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                    .readTimeout(0L, TimeUnit.MILLISECONDS)
                    .build();
            // newWebSocket only starts connecting; the outcome arrives on OkHttp's thread through
            // onOpen or onFailure.
            this.socket = client.newWebSocket(new Request.Builder().url(this.url).build(), this);
            // If neither callback comes within 15 seconds, the attempt is cancelled and a
            // SocketTimeoutException is thrown.
            if (!this.opened.await(OPEN_TIMEOUT_MS, TimeUnit.MILLISECONDS)) {
                this.socket.cancel();
                throw new SocketTimeoutException("WSS open timed out");
            }
        } catch (IOException e) {
            // IOExceptions, including the timeout above, pass through unchanged. Other failures,
            // such as a missing TLS algorithm or an interrupted wait, are wrapped in an
            // IOException.
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
        // onFailure also releases the latch, so a stored failure here means the connection failed
        // instead of opening.
        if (this.openFailure != null) {
            throw new IOException("WSS open failed", this.openFailure);
        }
    }

    @Override
    public final void send(byte[] message) throws IOException {
        WebSocket current = this.socket;
        // Throws when there is no socket, when the message is empty or longer than 65536 bytes, or
        // when OkHttp refuses to enqueue it, for example once the socket is closing.
        if (current == null || message.length == 0 || message.length > 65536 || !current.send(ByteString.of(message))) {
            throw new IOException("WSS send failed");
        }
    }

    @Override
    public final void close() {
        WebSocket current = this.socket;
        // A socket still opening takes no close frame until it is open: its opening is cancelled.
        if (current != null && (this.opened.getCount() != 0 || !current.close(1000, null))) {
            // cancel also covers a socket whose close returned false because it was already
            // closing or closed.
            current.cancel();
        }
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        this.opened.countDown();
    }

    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes) {
        // Each binary frame is handed on as a byte array.
        this.onMessage.invoke(bytes.toByteArray());
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        // The tunnel speaks binary messages only.
        this.onFailure.invoke(new java.net.ProtocolException("Text message on tunnel"));
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        // Answers the peer's close with a normal closure (1000) and reports the end to onClosed
        // with the peer's code, for example "WSS closed: 1001".
        webSocket.close(1000, null);
        this.onClosed.invoke(new java.io.EOFException("WSS closed: " + code));
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        // The failure is stored before the latch is released, so open sees it as soon as it wakes.
        this.openFailure = t;
        this.opened.countDown();
        // The failure is reported through onClosed: exceptions become a SocketException with the
        // same message, and errors are wrapped in an IOException.
        this.onClosed.invoke(t instanceof Exception ? new java.net.SocketException(t.getMessage()) : new IOException(t));
    }
}
