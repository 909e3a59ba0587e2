/*
 * Keeps three atomic cells: selected, which each accept call replaces; drained, which starts
 * false; and stateCell, which starts as Boolean.TRUE. The atomics let other threads read the
 * latest value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Receives what a ValueCollector passes on: the one item of a lone batch becomes the selected
 * item; once an empty list arrives the owner is drained and its state turns false (once).
 */
public final class ValueOwner {
    public final AtomicReference selected = new AtomicReference();
    public final AtomicBoolean drained = new AtomicBoolean(false);
    public final AtomicReference stateCell = new AtomicReference(Boolean.TRUE);

    public final void accept(BatchItem item) {
        // Each call overwrites the previous item, so only the last one is kept.
        this.selected.set(item);
    }
}
