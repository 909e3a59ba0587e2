package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLEngineResult;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

import kotlin.jvm.functions.Function1;

import org.conscrypt.Conscrypt;

/**
 * The inner TLS 1.3 session over the outer transport, driven through an SSLEngine: input comes
 * message by message from takeInput, TLS records go out through sink. input and output are the
 * plaintext streams of the session.
 */
public final class InnerTlsConnection implements java.io.Closeable {
    public static final long HANDSHAKE_STEP_MS = 12000L;
    public final SSLEngine engine;
    public final Function1 takeInput;
    public final Function1 sink;
    public final Supplier closedCheck;
    // Guards wrapping (writes); readLock guards unwrapping, so a waiting reader never blocks a writer.
    public final Object lock = new Object();
    public final Object readLock = new Object();
    public final AtomicBoolean retired = new AtomicBoolean();
    public volatile Supplier closeListener;
    public volatile String applicationProtocol;
    public final InputStream input;
    public final OutputStream output;
    private ByteBuffer netIn = ByteBuffer.allocate(0);
    private final ByteBuffer appIn;
    private volatile boolean closed;

    public InnerTlsConnection(SSLEngine engine, Function1 takeInput, Function1 sink, Supplier closedCheck) {
        this.engine = engine;
        this.takeInput = takeInput;
        this.sink = sink;
        this.closedCheck = closedCheck;
        this.appIn = ByteBuffer.allocate(engine.getSession().getApplicationBufferSize());
        this.appIn.flip();
        this.input = new InputStream() {
            @Override
            public int read() throws IOException {
                byte[] one = new byte[1];
                return read(one, 0, 1) < 0 ? -1 : one[0] & 0xff;
            }

            @Override
            public int read(byte[] buffer, int offset, int length) throws IOException {
                return readPlain(buffer, offset, length);
            }
        };
        this.output = new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                write(new byte[]{(byte) b}, 0, 1);
            }

            @Override
            public void write(byte[] buffer, int offset, int length) throws IOException {
                writePlain(ByteBuffer.wrap(buffer, offset, length));
            }
        };
    }

    /** Runs the client handshake to completion and records the negotiated ALPN protocol. */
    public static void handshake(InnerTlsConnection connection) throws IOException {
        SSLEngine engine = connection.engine;
        engine.beginHandshake();
        while (true) {
            connection.checkOpen();
            SSLEngineResult.HandshakeStatus status = engine.getHandshakeStatus();
            if (status == SSLEngineResult.HandshakeStatus.NOT_HANDSHAKING || status == SSLEngineResult.HandshakeStatus.FINISHED) {
                break;
            }
            switch (status) {
                case NEED_WRAP:
                    connection.writePlain(ByteBuffer.allocate(0));
                    break;
                case NEED_UNWRAP:
                    synchronized (connection.readLock) {
                        connection.unwrapSome(HANDSHAKE_STEP_MS);
                    }
                    break;
                case NEED_TASK:
                    Runnable task;
                    while ((task = engine.getDelegatedTask()) != null) {
                        task.run();
                    }
                    break;
                default:
                    throw new SSLException("Unexpected handshake state " + status);
            }
        }
        connection.applicationProtocol = Conscrypt.getApplicationProtocol(engine);
    }

    public final SSLSession session() {
        return this.engine.getSession();
    }

    /** Throws once the session or its carrier is closed. */
    public final void checkOpen() throws IOException {
        if (this.closed || this.retired.get() || Boolean.TRUE.equals(this.closedCheck.get())) {
            throw new IOException("Inner TLS closed");
        }
    }

    @Override
    public final void close() {
        synchronized (this.lock) {
            if (this.closed) {
                return;
            }
            this.closed = true;
            this.engine.closeOutbound();
        }
        Supplier listener = this.closeListener;
        if (listener != null) {
            listener.get();
        }
    }

    private void writePlain(ByteBuffer plain) throws IOException {
        synchronized (this.lock) {
            do {
                checkOpen();
                ByteBuffer out = ByteBuffer.allocate(this.engine.getSession().getPacketBufferSize());
                SSLEngineResult result = this.engine.wrap(plain, out);
                if (result.getStatus() != SSLEngineResult.Status.OK) {
                    throw new SSLException("TLS wrap " + result.getStatus());
                }
                out.flip();
                if (out.hasRemaining()) {
                    byte[] record = new byte[out.remaining()];
                    out.get(record);
                    this.sink.invoke(record);
                }
                if (result.getHandshakeStatus() == SSLEngineResult.HandshakeStatus.NEED_TASK) {
                    Runnable task;
                    while ((task = this.engine.getDelegatedTask()) != null) {
                        task.run();
                    }
                }
            } while (plain.hasRemaining());
        }
    }

    private int readPlain(byte[] buffer, int offset, int length) throws IOException {
        synchronized (this.readLock) {
            while (!this.appIn.hasRemaining()) {
                if (this.engine.isInboundDone()) {
                    return -1;
                }
                unwrapSome(0L);
            }
            int count = Math.min(length, this.appIn.remaining());
            this.appIn.get(buffer, offset, count);
            return count;
        }
    }

    /** Unwraps buffered input, taking one more outer message when needed; waitMs 0 waits in steps. */
    private void unwrapSome(long waitMs) throws IOException {
        checkOpen();
        this.appIn.compact();
        try {
            SSLEngineResult result = this.engine.unwrap(this.netIn, this.appIn);
            if (result.getStatus() == SSLEngineResult.Status.CLOSED) {
                this.closed = true;
            } else if (result.getStatus() == SSLEngineResult.Status.BUFFER_UNDERFLOW || (result.bytesConsumed() == 0 && result.bytesProduced() == 0)) {
                // Nothing could be unwrapped from what is buffered: one more outer message is needed.
                byte[] message = (byte[]) this.takeInput.invoke(waitMs > 0L ? waitMs : 1000L);
                if (message == null) {
                    if (waitMs > 0L) {
                        throw new SocketTimeoutException("Inner TLS input timed out");
                    }
                    return;
                }
                if (message.length == 0) {
                    throw new EOFException();
                }
                ByteBuffer joined = ByteBuffer.allocate(this.netIn.remaining() + message.length);
                joined.put(this.netIn).put(message).flip();
                this.netIn = joined;
            } else if (result.getHandshakeStatus() == SSLEngineResult.HandshakeStatus.NEED_TASK) {
                Runnable task;
                while ((task = this.engine.getDelegatedTask()) != null) {
                    task.run();
                }
            }
        } finally {
            this.appIn.flip();
        }
    }
}
