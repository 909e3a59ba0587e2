/*
 * An immutable record of one queued write. The constructor and the kind and payload accessors pass
 * the byte arrays by reference, so changing payload or extra after enqueuing changes what the
 * frame holds.
 */
package unnamed;

/**
 * One queued write of a DualPathRecordWriter: kind (1 = IP packet record, 2..5 control), payload,
 * an optional callback that performs the write itself (its Boolean says whether it counts as sent),
 * onSent, the enqueue time (-1 for frames that record none), extra bytes sent before it, and flags.
 */
public final class Frame {
    public final int kind;
    public final byte[] payload;
    public final BinaryOperation callback;
    public final Supplier onSent;
    public final long enqueuedAt;
    public final byte[] extra;
    public final int flags;

    public Frame(int kind, byte[] payload, BinaryOperation callback, Supplier onSent, long enqueuedAt, byte[] extra, int flags) {
        this.kind = kind;
        this.payload = payload;
        this.callback = callback;
        this.onSent = onSent;
        this.enqueuedAt = enqueuedAt;
        this.extra = extra;
        this.flags = flags;
    }

    public final int kind() {
        return this.kind;
    }

    /**
     * Returns the stored array itself, not a copy.
     */
    public final byte[] payload() {
        return this.payload;
    }
}
