/*
 * compareAndSet compares by identity (==), not equals, so an update succeeds only when given the
 * exact object the cell holds.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** A mutable state flow's value cell: read, set, and compare-and-set for lock-free updates. */
public class AtomicState {
    public final AtomicReference<Object> cell;

    public AtomicState(Object initial) {
        this.cell = new AtomicReference<>(initial);
    }

    public Object getValue() {
        return cell.get();
    }

    public void setValue(Object value) {
        cell.set(value);
    }

    public boolean compareAndSet(Object expected, Object update) {
        return cell.compareAndSet(expected, update);
    }
}
