/*
 * Keeps one volatile value: getValue reads it and update overwrites it, so every reader sees the
 * latest write from any thread.
 */
package unnamed;

/** A mutable state flow: holds one current value, replaced by update. */
public final class FlowValue implements StateFlow, CurrentValueFlow {
    private volatile Object value;

    public FlowValue(Object initial) {
        this.value = initial;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final void update(Object expected, Object value) {
        this.value = value;
    }
}
