/*
 * Keeps one volatile value: reads take no lock, while setValue and compareAndSet share the
 * instance lock, so a compare and its write cannot interleave with a set.
 */
package unnamed;

/** A mutable state flow: holds the latest value; collectors see each change. */
public class SettableStateFlow implements CurrentValueFlow {
    private volatile Object value;

    public SettableStateFlow(Object initial) {
        this.value = initial;
    }

    public Object getValue() {
        // Made over a mutable state flow (StateFlowImpl), it is a read-only view of that flow's value.
        Object current = value;
        return current instanceof StateFlowImpl ? ((StateFlowImpl) current).getValue() : current;
    }

    public synchronized void setValue(Object value) {
        this.value = value;
    }

    /** Sets the value only when it still equals expect. */
    public synchronized boolean compareAndSet(Object expect, Object update) {
        // Compares the stored object itself, not the unwrapped value that getValue returns.
        Object current = value;
        // Matches by reference or by equals, so a null current value matches only a null expect.
        if (current == expect || (current != null && current.equals(expect))) {
            value = update;
            return true;
        }
        return false;
    }
}
