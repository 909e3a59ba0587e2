/*
 * Wraps one stream of a native QUIC group. send and receive go through the group's native calls on
 * its handle, and each byte count must be approved by the matching callback. close releases the
 * native stream at most once.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

import net.zenleria.safeconnector.NativeQuicGroup;

/**
 * One stream of a native QUIC group as an outer transport. Each read or write reports its byte
 * count to the read or write callback, which says whether the stream may go on.
 */
public final class NativeQuicStream implements OuterTransport {
    public final NativeQuicGroup group;
    public final long stream;
    public final Function1 read;
    public final Function1 write;
    public final AtomicBoolean closed = new AtomicBoolean();
    public int options;

    public NativeQuicStream(NativeQuicGroup group, long stream, Function1 read, Function1 write) {
        this.group = group;
        this.stream = stream;
        this.read = read;
        this.write = write;
    }

    @Override
    public final void configure(int options) {
        this.options = options;
    }

    /** The native stream is open once created; this only checks it still is. */
    @Override
    public final void open() throws IOException {
        // The stream is unusable if either the stream itself or its whole group is closed.
        if (this.closed.get() || this.group.closed.get()) {
            throw new IOException("QUIC stream closed");
        }
    }

    @Override
    public final void send(byte[] message) throws IOException {
        if (this.closed.get()) {
            throw new IOException("QUIC stream closed");
        }
        int written = this.group.nativeWrite(this.group.handle, this.stream, message);
        // Short-circuits: a short write throws without calling write, and only a callback result
        // of Boolean.TRUE lets the send pass; for example, 60 of 100 bytes written fails.
        if (written != message.length || !Boolean.TRUE.equals(this.write.invoke(written))) {
            throw this.group.failure(0L);
        }
    }

    /** Reads into buffer; returns the byte count, or -1 at the end of the stream. */
    public final int receive(byte[] buffer) throws IOException {
        if (this.closed.get()) {
            // A closed stream reads as end of stream instead of throwing, unlike send.
            return -1;
        }
        int count = this.group.nativeRead(this.group.handle, this.stream, buffer);
        if (count < 0) {
            return -1;
        }
        if (!Boolean.TRUE.equals(this.read.invoke(count))) {
            throw this.group.failure(0L);
        }
        return count;
    }

    @Override
    public final void close() {
        // compareAndSet lets only the first close act; once the group is closed, the native call
        // is skipped.
        if (this.closed.compareAndSet(false, true) && !this.group.closed.get()) {
            this.group.nativeCloseStream(this.group.handle, this.stream);
        }
    }
}
