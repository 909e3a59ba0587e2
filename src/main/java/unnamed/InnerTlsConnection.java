/*
 * Runs a TLS client session over a message-based carrier by driving an SSLEngine by hand. Incoming
 * outer messages are appended to netIn, unwrapped into buffer, and read through input. Writes to
 * output are wrapped under lock, and each resulting record is handed to sink. handshake must run
 * first: it loops on the engine's handshake status, wrapping, running delegated tasks or
 * unwrapping, and waits for more carrier input only when nothing buffered can be unwrapped. Once
 * closed or retired is set, every later step fails with IOException.
 */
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
 * The inner TLS 1.3 session over the outer transport, driven through an SSLEngine. The carrier's
 * outer messages are its input: closeListener takes one already queued without waiting
 * (TlsSocketTask kind 1), takeInput waits for the next up to the given milliseconds and
 * timeoutTask says how long one wait lasts (TlsSocketTask kind 2). TLS records go out through
 * sink. buffer holds decrypted bytes not yet read; input (SourceInputStream kind 1, which runs
 * the unwrap loop) and output are the plaintext streams of the session.
 */
public final class InnerTlsConnection implements java.io.Closeable {
    // The empty plaintext a zero-length write wraps, so the engine can send what it owes.
    public static final byte[] SCRATCH = new byte[0];
    public final SSLEngine engine;
    public final Function1 takeInput;
    public final Function1 sink;
    public final TlsSocketTask timeoutTask;
    // Guards wrapping (writes); unwrapping runs on the one thread that reads.
    public final Object lock = new Object();
    /**
     * Only read in this class; checkOpen treats true like closed, so every later handshake step,
     * read or write fails.
     */
    public final AtomicBoolean retired = new AtomicBoolean();
    /**
     * May be null: drain then takes nothing, and awaitTimeout goes straight to takeInput.
     */
    public volatile TlsSocketTask closeListener;
    /**
     * Written by handshake once negotiation ends; volatile so threads that read the session see
     * the value.
     */
    public volatile String applicationProtocol;
    public final ByteBuffer buffer;
    public final InputStream input;
    public final OutputStream output;
    /**
     * Encrypted bytes received but not yet consumed by unwrap. It always stays in read mode and is
     * replaced, not grown, by append.
     */
    private ByteBuffer netIn = ByteBuffer.allocate(0);
    private volatile boolean closed;

    public InnerTlsConnection(SSLEngine engine, Function1 takeInput, Function1 sink, TlsSocketTask timeoutTask) {
        this.engine = engine;
        this.takeInput = takeInput;
        this.sink = sink;
        this.timeoutTask = timeoutTask;
        // Sized for one record's plaintext. The flip that follows leaves it empty in read mode
        // (limit 0), and unwrap keeps that mode between calls by compacting before it writes and
        // flipping after.
        this.buffer = ByteBuffer.allocate(engine.getSession().getApplicationBufferSize());
        this.buffer.flip();
        this.input = new SourceInputStream(this, 1);
        this.output = new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                // A single byte goes through the array path, so it is wrapped and sent as its own
                // record.
                write(new byte[]{(byte) b}, 0, 1);
            }

            @Override
            public void write(byte[] data, int offset, int length) throws IOException {
                // writeOutput takes offset and length before data, unlike OutputStream.write.
                writeOutput(offset, length, data);
            }
        };
    }

    /** Runs the client handshake to completion and records the negotiated ALPN protocol. */
    public static void handshake(InnerTlsConnection connection) throws IOException {
        // Starts client negotiation; the loop below then follows whatever status the engine
        // reports after each step.
        connection.engine.beginHandshake();
        while (true) {
            // Checked on every pass so that close() or a retired carrier ends a handshake that
            // would otherwise keep waiting.
            connection.checkOpen();
            SSLEngineResult.HandshakeStatus status = connection.getHandshakeStatus();
            switch (status) {
                case NOT_HANDSHAKING:
                case FINISHED:
                    connection.applicationProtocol = Conscrypt.getApplicationProtocol(connection.engine);
                    return;
                case NEED_WRAP:
                    // A zero-length wrap lets the engine emit the handshake records it owes.
                    // writeOutput's do-while still runs one wrap even though SCRATCH has nothing
                    // remaining.
                    connection.writeOutput(0, 0, SCRATCH);
                    break;
                case NEED_TASK:
                    connection.runTasks();
                    break;
                default:
                    // Every other status, such as NEED_UNWRAP, lands here. Queued messages are
                    // taken first so a blocking wait happens only when they are not enough.
                    connection.drain();
                    SSLEngineResult result = connection.unwrap();
                    if (result.getStatus() == SSLEngineResult.Status.CLOSED) {
                        throw new EOFException("Inner TLS closed during the handshake");
                    }
                    // Nothing could be unwrapped from what is buffered: one more outer message is needed.
                    if (result.getStatus() == SSLEngineResult.Status.BUFFER_UNDERFLOW
                            || (result.bytesConsumed() == 0 && connection.getHandshakeStatus() == SSLEngineResult.HandshakeStatus.NEED_UNWRAP)) {
                        // timeoutTask gives the wait in milliseconds. Silence until then surfaces
                        // as SocketTimeoutException and an empty message as EOFException, and
                        // either one aborts the handshake.
                        connection.awaitTimeout(((Number) connection.timeoutTask.call()).longValue());
                    }
                    break;
            }
        }
    }

    public final SSLSession session() {
        return this.engine.getSession();
    }

    public final SSLEngineResult.HandshakeStatus getHandshakeStatus() {
        return this.engine.getHandshakeStatus();
    }

    /** Throws once the session or its carrier is closed. */
    public final void checkOpen() throws IOException {
        if (this.closed || this.retired.get()) {
            throw new IOException("Inner TLS closed");
        }
    }

    @Override
    public final void close() {
        // Taking lock keeps close from interleaving with a wrap in progress; after it, checkOpen
        // rejects every later writeOutput.
        synchronized (this.lock) {
            this.closed = true;
            this.engine.closeOutbound();
        }
    }

    /** Takes every outer message the carrier has queued into the engine's input, without waiting. */
    public final void drain() {
        // Reads the volatile field once, so a concurrent change cannot switch queues partway
        // through the drain.
        TlsSocketTask queued = this.closeListener;
        try {
            byte[] message;
            // Stops at the first null, meaning nothing is waiting. Messages appended before an
            // exception stay in netIn.
            while (queued != null && (message = (byte[]) queued.call()) != null) {
                append(message);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ended) {
            // The end of input is reported by the next wait (awaitTimeout).
        }
    }

    /**
     * Waits up to waitMs for the next outer message. Throws EOFException once the input ended and
     * SocketTimeoutException when nothing came in time.
     */
    public final void awaitTimeout(long waitMs) throws IOException {
        checkOpen();
        TlsSocketTask queued = this.closeListener;
        // The queue is tried first; takeInput is called, and may block up to waitMs, only when the
        // queue has nothing.
        byte[] message = queued != null ? (byte[]) queued.call() : null;
        if (message == null) {
            message = (byte[]) this.takeInput.invoke(waitMs);
        }
        // A null from takeInput means the wait ran out.
        if (message == null) {
            throw new SocketTimeoutException("Inner TLS input timed out");
        }
        append(message);
    }

    /** Unwraps what is buffered into buffer; EOFException once the peer closed its side. */
    public final SSLEngineResult unwrap() throws IOException {
        checkOpen();
        // Once the peer has closed its side, every later read fails here before buffer is touched.
        if (this.engine.isInboundDone()) {
            throw new EOFException();
        }
        SSLEngineResult result;
        // compact moves unread plaintext to the front and switches to write mode, so new bytes
        // land after it. For example, 10 unread bytes at position 100 move to 0–9; if unwrap then
        // adds 200 bytes, the flip leaves position 0 and limit 210.
        this.buffer.compact();
        try {
            result = this.engine.unwrap(this.netIn, this.buffer);
        } finally {
            // Runs even when unwrap throws, so readers never see buffer left in write mode.
            this.buffer.flip();
        }
        // Delegated work is finished at once so the next status check sees its outcome.
        if (result.getHandshakeStatus() == SSLEngineResult.HandshakeStatus.NEED_TASK) {
            runTasks();
        }
        return result;
    }

    /** Wraps length bytes of data from offset (none for a handshake step) and sends the records. */
    public final void writeOutput(int offset, int length, byte[] data) throws IOException {
        // The wrapper shares data's array, so the caller must not change those bytes until the
        // write returns.
        ByteBuffer plain = ByteBuffer.wrap(data, offset, length);
        // One writer at a time, so records from concurrent writes are never interleaved in sink.
        synchronized (this.lock) {
            // A do-while so that a zero-length write still wraps once; handshake's NEED_WRAP step
            // relies on this to send its records.
            do {
                checkOpen();
                // A fresh packet-sized buffer on every pass always has room for one full record.
                ByteBuffer out = ByteBuffer.allocate(this.engine.getSession().getPacketBufferSize());
                // Each wrap takes at most one record's worth of plaintext, so large writes loop.
                // For example, 40000 bytes go out in three passes of 16384, 16384 and 7232.
                SSLEngineResult result = this.engine.wrap(plain, out);
                // Any status other than OK, CLOSED included, aborts with SSLException. Records
                // already sent by earlier passes stay sent.
                if (result.getStatus() != SSLEngineResult.Status.OK) {
                    throw new SSLException("TLS wrap " + result.getStatus());
                }
                out.flip();
                // A wrap can produce no bytes, and then nothing is passed to sink.
                if (out.hasRemaining()) {
                    byte[] record = new byte[out.remaining()];
                    out.get(record);
                    this.sink.invoke(record);
                }
                if (result.getHandshakeStatus() == SSLEngineResult.HandshakeStatus.NEED_TASK) {
                    runTasks();
                }
            } while (plain.hasRemaining());
        }
    }

    private void runTasks() {
        Runnable task;
        // Tasks run on the calling thread, so the caller blocks until all of them are done.
        while ((task = this.engine.getDelegatedTask()) != null) {
            task.run();
        }
    }

    private void append(byte[] message) throws EOFException {
        // An empty message is how the carrier signals the end of input.
        if (message.length == 0) {
            throw new EOFException();
        }
        // Builds a new buffer with the unread old bytes first and the message after them. For
        // example, 5 unconsumed bytes plus a 300-byte message give a 305-byte netIn at position 0;
        // bytes already consumed are dropped.
        ByteBuffer joined = ByteBuffer.allocate(this.netIn.remaining() + message.length);
        // put(netIn) reads the old buffer empty, and the flip readies the new one for unwrap.
        joined.put(this.netIn).put(message).flip();
        this.netIn = joined;
    }
}
