/*
 * An IOException for native QUIC failures that keeps the failure kind and its native number, both
 * as a primitive and as a boxed code.
 */
package unnamed;

import java.io.IOException;

/**
 * A failure reported by the native QUIC group: its kind (cancelled, timeout, tls, quic_transport,
 * quic_application, quic_stream, posix, eof, quic_idle, quic_handshake, io) and the native code
 * that comes with it (the penalty; for posix the errno), read by retry classification as code.
 */
public final class QuicFailure extends IOException {
    public final long penalty;
    public final String kind;
    public final Long code;

    public QuicFailure(long penalty, String kind) {
        // For kind "timeout" and penalty 5, the message reads "QUIC timeout (5)".
        super("QUIC " + kind + " (" + penalty + ")");
        this.penalty = penalty;
        this.kind = kind;
        // A boxed copy of penalty, so this constructor never leaves code null.
        this.code = penalty;
    }
}
