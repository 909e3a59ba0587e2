/*
 * Each call polls the calling thread's interrupt flag and, when it is set, throws
 * CancellationException; otherwise it returns Unit.
 */
package unnamed;

import java.util.concurrent.CancellationException;

/** The default cancel check: only an interrupt of the calling thread cancels. */
public final class CheckLambda implements ActionCallback {
    public final int kind;

    public CheckLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // isInterrupted leaves the flag set, so later checks on the same thread also see the
        // interrupt.
        if (Thread.currentThread().isInterrupted()) {
            throw new CancellationException("Interrupted");
        }
        return kotlin.Unit.INSTANCE;
    }
}
