/*
 * Reads length-prefixed records from a tunnel input stream into a fixed 16 KiB buffer, where each
 * record is a two-byte big-endian length from 1 to 4096 followed by that many payload bytes.
 * readRecord loops until stallCheck returns true. On each pass it returns the next complete record
 * if one is buffered; otherwise it checks a reply deadline while probeCheck is active, compacts,
 * and reads more bytes. recordStart and recordEnd bound the unread bytes, and compact shifts them,
 * readMark and pendingEnd to the front. A record starting at pendingEnd also fills decodedRecord
 * from cipherState.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;

import kotlin.jvm.functions.Function1;

public final class TunnelRecordReader {
    public final byte[] buffer;
    public KeyValue decodedRecord;
    // Told why a reply deadline passed (wake_probe_timeout or wss_read_timeout); the carrier gives its own.
    public Function1 reporter;
    public final Supplier clock;
    public long lastReadTime = 0;
    public int pendingEnd = -1;
    public byte[] pendingBytes = null;
    public Object cipherState = null;
    public Object frameState = null;
    // Told of every record read; the carrier uses it as sign of life.
    public Function1 callback;
    public int recordLength = 0;
    public boolean probing = false;
    public int stallCount = 0;
    // Bytes of frames read ahead and pre-decoded past readMark (ActionRunner).
    public int pendingCount;
    public int probeCount;
    public int recordStart;
    public int recordEnd;
    public int readMark;
    public final InputStream input;
    public final TlsSocketTask stallCheck;
    public final WakeWatchdogTask probeCheck;
    public final TimeoutConfig wakeState;

    public TunnelRecordReader(InputStream inputStream, TlsSocketTask tlsSocketTask, WakeWatchdogTask wakeWatchdogTask, TimeoutConfig timeoutConfig, Supplier clock) {
        RecordReporter defaultReporter = new RecordReporter(16);
        this.input = inputStream;
        this.stallCheck = tlsSocketTask;
        this.probeCheck = wakeWatchdogTask;
        this.wakeState = timeoutConfig;
        this.clock = clock;
        this.reporter = defaultReporter;
        // The largest frame is 4098 bytes, 4096 payload plus the 2-byte header, so it always fits
        // in the buffer.
        this.buffer = new byte[16384];
    }

    // Moves the unread bytes to the front of the buffer.
    public final void compact() {
        int start = this.recordStart;
        if (start == 0) {
            return;
        }
        byte[] buffer = this.buffer;
        // For example, start 10 and end 30 move 20 bytes, giving end 20; a readMark of 15 becomes
        // 5, and a mark before start is clamped to 0.
        System.arraycopy(buffer, start, buffer, 0, this.recordEnd - start);
        int end = this.recordEnd;
        int shift = this.recordStart;
        this.recordEnd = end - shift;
        int mark = this.readMark - shift;
        if (mark < 0) {
            mark = 0;
        }
        this.readMark = mark;
        int pending = this.pendingEnd;
        // A pendingEnd of -1 means no pending frame and is left unchanged.
        if (pending >= 0) {
            this.pendingEnd = pending - shift;
        }
        this.recordStart = 0;
    }

    // Returns the length of the record at the offset if it is fully buffered.
    public final Integer peekLength(int offset) {
        // Two bytes are needed to read the length header.
        if (this.recordEnd - offset < 2) {
            return null;
        }
        byte[] buffer = this.buffer;
        // Big-endian: bytes 0x01 0x00 give 256.
        int length = ((buffer[offset] & 0xff) << 8) | (buffer[offset + 1] & 0xff);
        if (length < 1 || length > 4096) {
            android.util.Log.w("TunnelRecordReader", "Failed requirement.");
            return null;
        }
        Integer boxedLength = Integer.valueOf(length);
        // The whole frame is the length plus its 2-byte header.
        if (this.recordEnd - offset < boxedLength.intValue() + 2) {
            return null;
        }
        return boxedLength;
    }

    public final byte[] readRecord() {
        try {
            Long pendingSince = null;
            // Once stallCheck returns true, the loop ends, the closure is reported, and null is
            // returned.
            while (!((Boolean) this.stallCheck.call()).booleanValue()) {
                int end = this.recordEnd;
                int start = this.recordStart;
                int available = end - start;
                if (available >= 2) {
                    byte[] buffer = this.buffer;
                    int length = ((buffer[start] & 0xff) << 8) | (buffer[start + 1] & 0xff);
                    // A bad length is logged and the read fails with an IOException.
                    if (length < 1 || length > 4096) {
                        android.util.Log.w("TunnelRecordReader", "Failed requirement.");
                        throw new IOException("Bad frame length");
                    }
                    int frameSize = length + 2;
                    if (available >= frameSize) {
                        int payloadStart = start + 2;
                        byte[] record = java.util.Arrays.copyOfRange(buffer, payloadStart, length + payloadStart);
                        // The frame at pendingEnd also sets decodedRecord. cipherState must be set
                        // here, because getClass throws NullPointerException on null. The copy
                        // takes recordLength bytes from the payload start, which can differ from
                        // the frame length.
                        if (this.recordStart == this.pendingEnd) {
                            this.pendingBytes = record;
                            Object cipherState = this.cipherState;
                            cipherState.getClass();
                            byte[] source = this.buffer;
                            int pendingStart = this.recordStart + 2;
                            this.decodedRecord = new KeyValue(cipherState, java.util.Arrays.copyOfRange(source, pendingStart, this.recordLength + pendingStart));
                            this.pendingEnd = -1;
                            this.cipherState = null;
                        }
                        this.recordStart += frameSize;
                        // When every byte is consumed, both offsets reset to 0 so the next read
                        // starts at the front of the buffer.
                        if (this.recordStart == this.recordEnd) {
                            this.recordStart = 0;
                            this.recordEnd = 0;
                        }
                        if (this.callback != null) {
                            this.callback.invoke(record);
                        }
                        return record;
                    }
                }
                // Set only once per call and only while a partial frame is buffered, so the reply
                // deadline counts from the last read that delivered those bytes.
                if (pendingSince == null && available > 0) {
                    pendingSince = this.lastReadTime;
                }
                if (((Boolean) this.probeCheck.call()).booleanValue()) {
                    TimeoutConfig timeoutConfig = this.wakeState;
                    String timeoutReason;
                    // Locking timeoutConfig keeps its clock, deadlines and touch time consistent
                    // while they are read together.
                    synchronized (timeoutConfig) {
                        long now = ((Number) timeoutConfig.clock.call()).longValue();
                        long deadline = timeoutConfig.wakeDeadline;
                        if (pendingSince != null) {
                            // With a partial frame, the deadline is 35 seconds after pendingSince,
                            // or the wake deadline if that is earlier. For example, pendingSince
                            // 1000 and wakeDeadline 0 give 36000.
                            long replyDeadline = pendingSince + 35000L;
                            if (deadline <= 0L) {
                                deadline = Long.MAX_VALUE;
                            }
                            deadline = Math.min(replyDeadline, deadline);
                        } else if (deadline <= 0L) {
                            if (timeoutConfig.extended) {
                                deadline = Math.max(timeoutConfig.lastTouch + 35000L, timeoutConfig.fallbackDeadline);
                            } else {
                                deadline = timeoutConfig.lastTouch + 35000L;
                            }
                        }
                        if (now < deadline) {
                            timeoutReason = null;
                        } else if (timeoutConfig.wakeDeadline > 0L) {
                            timeoutReason = "wake_probe_timeout";
                        } else {
                            timeoutReason = "wss_read_timeout";
                        }
                    }
                    if (timeoutReason != null) {
                        this.reporter.invoke(timeoutReason);
                        throw new SocketTimeoutException("Tunnel reply deadline");
                    }
                }
                // Compacting first frees space at the end of the buffer, which is the region the
                // read fills.
                compact();
                try {
                    InputStream input = this.input;
                    byte[] buffer = this.buffer;
                    int writePos = this.recordEnd;
                    int read = input.read(buffer, writePos, buffer.length - writePos);
                    if (read < 0) {
                        throw new EOFException();
                    }
                    // A zero-byte read is treated as an error rather than retried.
                    if (read == 0) {
                        throw new IOException("TLS read made no progress");
                    }
                    this.recordEnd += read;
                    this.lastReadTime = ((Number) this.clock.call()).longValue();
                } catch (SocketTimeoutException e) {
                    // A socket timeout is swallowed while probeCheck is true, so the next pass
                    // rechecks the deadline; otherwise it propagates.
                    if (!((Boolean) this.probeCheck.call()).booleanValue()) {
                        throw e;
                    }
                }
            }
            ErrorReporter.report("Tunnel closed");
            return null;
        } catch (Throwable thrown) {
            // Checked exceptions from the loop leave undeclared through rethrow.
            throw rethrow(thrown);
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
