/*
 * Runnable that calls onAvailable with Signal.value each time it runs, so running it twice
 * notifies twice.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Kind 0, launched when a connection becomes available: tells onAvailable.
 */
public final class AvailabilityTask implements Runnable {
    public final Function1 onAvailable;
    public final Object continuation;
    public final int kind;

    public AvailabilityTask(Function1 onAvailable, Object continuation, int kind) {
        this.onAvailable = onAvailable;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Whatever onAvailable returns is discarded.
        onAvailable.invoke(Signal.value);
    }
}
