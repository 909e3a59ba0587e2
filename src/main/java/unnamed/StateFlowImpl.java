/*
 * Holds a flow's current value in an AtomicReference, so reads, plain sets and conditional sets
 * are each atomic across threads.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** A mutable state flow's value under its shrunk names: i sets, j compares and sets. */
public final class StateFlowImpl implements CurrentValueFlow {
    public final AtomicReference<Object> cell;

    public StateFlowImpl(Object initial) {
        this.cell = new AtomicReference<>(initial);
    }

    @Override
    public Object getValue() {
        return cell.get();
    }

    public void i(Object value) {
        cell.set(value);
    }

    // A null expected value sets unconditionally; otherwise only when the current value equals it.
    public boolean j(Object expected, Object update) {
        while (true) {
            Object current = cell.get();
            if (expected != null && !expected.equals(current)) {
                return false;
            }
            // compareAndSet compares by identity and fails if another thread stored a value after
            // the get above; the loop then rereads and rechecks expected with equals. For example,
            // with expected "a" and current "a", a racing set to "b" makes the swap fail, and the
            // next pass returns false.
            if (cell.compareAndSet(current, update)) {
                return true;
            }
        }
    }
}
