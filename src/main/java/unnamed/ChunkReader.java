/*
 * Tracks a frame exchange under locks, timed by the injected Clock. confirmAck accepts an
 * acknowledgement equal to lastSent and takes its last byte as the new state. unwrapFrame accepts
 * a 1280-byte frame whose bytes 16 to 31 equal pendingFrame inside a 5000 ms window, and returns
 * its first 16 bytes. Counters keep track of accepted acks and frames.
 */
package unnamed;

import java.util.Arrays;
import java.util.NoSuchElementException;

public final class ChunkReader {
    public final Clock clock;
    public int readCount;
    /**
     * Volatile, so it can be read without the lock. It starts at 2 and is later set to the last
     * byte of an acknowledged array.
     */
    public volatile int state;
    public int ackCount;
    public byte[] pendingFrame;
    public byte[] lastSent;
    public long lastTimestamp;
    public int sequence;
    public long lastAckTimestamp;
    public long windowStart;

    public ChunkReader(Clock clock) {
        this.clock = clock;
        this.state = 2;
        this.lastTimestamp = -1L;
        this.lastAckTimestamp = -4611686018427387904L;
        this.windowStart = -4611686018427387904L;
        ((Number) clock.get()).longValue();
    }

    public final synchronized void confirmAck(byte[] bArr) {
        bArr.getClass();
        byte[] bArr2 = this.lastSent;
        if (bArr2 != null && Arrays.equals(bArr2, bArr)) {
            // An empty array reaches this point only when lastSent is also empty; it throws
            // instead of changing state.
            if (bArr.length == 0) {
                throw new NoSuchElementException("Array is empty.");
            }
            this.state = bArr[bArr.length - 1];
            this.lastSent = null;
            ((Number) this.clock.get()).longValue();
            this.ackCount++;
        }
    }

    public final synchronized byte[] unwrapFrame(byte[] bArr) {
        byte[] bArr2;
        bArr.getClass();
        bArr2 = this.pendingFrame;
        if (bArr2 == null) {
            return null;
        }
        long longValue = ((Number) this.clock.get()).longValue();
        // Any failed check returns null and leaves pendingFrame in place, so a later matching
        // frame can still be accepted.
        if (bArr.length != 1280 || 0 > longValue - this.windowStart || longValue - this.windowStart >= 5000 || !Arrays.equals(Arrays.copyOfRange(bArr, 16, 32), bArr2)) {
            return null;
        }
        this.pendingFrame = null;
        this.lastTimestamp = longValue - this.windowStart;
        this.readCount++;
        // A gap of 6000 ms or more since the last accepted frame restarts the count. A frame 7000
        // ms after the previous one sets sequence to 1 instead of adding one.
        if (longValue - this.lastAckTimestamp >= 6000) {
            this.sequence = 0;
        }
        this.sequence++;
        this.lastAckTimestamp = longValue;
        // Bytes 16 to 31 were used only for matching; the caller gets bytes 0 to 15.
        return Arrays.copyOfRange(bArr, 0, 16);
    }
}
