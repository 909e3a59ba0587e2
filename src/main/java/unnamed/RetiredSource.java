/*
 * Wraps a retired carrier as a read source, with its reader and decoder, two wait states for
 * receivers and a sequence check that only moves forward. The constructor attaches a SuspendTask
 * to the carrier so that its input events wake those waits. isOpen combines this source's own
 * close flag with the carrier's retired flag and the decoder's closed flag. accept must see
 * strictly increasing sequence numbers.
 */
package unnamed;

import java.io.Closeable;

/**
 * One carrier as a receive source of the decode loop. Receivers waiting for downlink room
 * (downlinkState) or a group turn (queueState) on its behalf are woken, or handed its error, when
 * the carrier fails (SuspendTask default kind). Records must arrive in sequence order.
 */
public final class RetiredSource implements Closeable {
    public final NetworkConnection owner;
    public final DualPathTlsCarrier carrier;
    public final DualPathTlsCarrier stream;
    public final TunnelRecordReader reader;
    public final RecordDecoder decoder;
    public final int size;
    public final ReceiveState downlinkState = new ReceiveState();
    public final ReceiveState queueState = new ReceiveState();
    /**
     * volatile, so a close on one thread is seen by isOpen on another.
     */
    public volatile boolean finished;
    /**
     * Starts at 0, so the first record needs a sequence of at least 1.
     */
    public long lastSequence;

    public RetiredSource(NetworkConnection owner, DualPathTlsCarrier carrier, TunnelRecordReader reader, RecordDecoder decoder, int size) {
        this.owner = owner;
        this.carrier = carrier;
        this.stream = carrier;
        this.reader = reader;
        this.decoder = decoder;
        this.size = size;
        // The carrier's input events (a message, its end, its retirement) wake the waits made on this source's behalf.
        carrier.suspendTask = new SuspendTask(10, this, owner);
    }

    public final boolean isOpen() {
        // Closing this source leaves the carrier and decoder untouched; it only makes this method
        // report false.
        return !this.finished && !this.carrier.retired.get() && !this.decoder.closed.get();
    }

    /** Takes a record's header; a sequence that does not advance is refused. */
    public final void accept(RecordMeta meta) {
        // An equal number is refused as well: after 5, another 5 throws and 6 is accepted. Gaps
        // such as 5 then 9 pass.
        if (meta.sequence <= this.lastSequence) {
            throw new IllegalStateException("Record out of sequence");
        }
        this.lastSequence = meta.sequence;
    }

    @Override
    public final void close() {
        this.finished = true;
    }
}
