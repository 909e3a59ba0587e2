/*
 * Pairs a snapshot with the function it reports state reads to; CURRENT is a raw per-thread slot,
 * so callers must cast whatever they get from it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

// A state snapshot as the text field sees it: the observer told of each state read in it.
public final class SnapshotHandle {
    // The snapshot current on each thread.
    public static final ThreadLocal CURRENT = new ThreadLocal();

    public final Function1 observer;

    public SnapshotHandle(Function1 observer) {
        this.observer = observer;
    }

    public final Function1 readObserver() {
        return this.observer;
    }
}
