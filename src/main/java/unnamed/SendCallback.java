/*
 * Writes one frame to the writer's transport and reports whether it went out: FALSE when it was
 * skipped or dropped, TRUE after a successful write.
 */
package unnamed;

import java.io.IOException;

/**
 * Kind 24: the write of one control frame queued by tryEnqueue. It is skipped (not sent) once
 * shouldRetry turns false; a failed write is dropped when dropIfFull says so, else it fails the
 * writer.
 */
public final class SendCallback implements BinaryOperation {
    public final Supplier shouldRetry;
    public final Supplier dropIfFull;
    public final DualPathRecordWriter writer;
    public final int kind;

    public SendCallback(Supplier shouldRetry, Supplier dropIfFull, DualPathRecordWriter writer, int kind) {
        this.shouldRetry = shouldRetry;
        this.dropIfFull = dropIfFull;
        this.writer = writer;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object frameKind, Object payload) {
        // Anything other than Boolean.TRUE, including null, skips the write.
        if (!Boolean.TRUE.equals(this.shouldRetry.get())) {
            return Boolean.FALSE;
        }
        try {
            // frameKind must be a Number and payload a byte array, or a ClassCastException
            // escapes.
            this.writer.transport.write(((Number) frameKind).intValue(), (byte[]) payload);
            return Boolean.TRUE;
        } catch (IOException e) {
            if (Boolean.TRUE.equals(this.dropIfFull.get())) {
                return Boolean.FALSE;
            }
            // An IOException that is not dropped is wrapped with the writer and rethrown, so the
            // caller sees the failure.
            throw new ErrorWrapper(this.writer, e);
        }
    }
}
