/*
 * Two static wrappers: c creates a fresh StateFlowImpl on each call, and i forwards to Kotlin's
 * closeFinally.
 */
package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/**
 * Kotlin helpers under their shrunk name: closeFinally (i) closes, keeping cause as the primary
 * failure; c makes a mutable state flow.
 */
public final class StateFlowAndCloseHelpers {
    private StateFlowAndCloseHelpers() {
    }

    // A mutable state flow holding value.
    public static StateFlowImpl c(Object value) {
        return new StateFlowImpl(value);
    }

    public static void i(Closeable closeable, Throwable cause) {
        // With a null cause, close failures propagate; otherwise a failure from close is added to
        // cause as suppressed.
        CloseableKt.closeFinally(closeable, cause);
    }
}
