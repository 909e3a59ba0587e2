/*
 * Holds one volatile value that getValue and get both return and that setValue and update replace,
 * so a write made on one thread is seen by later reads on any thread.
 */
package unnamed;

/** A mutable state flow: holds one value that can be read (getValue or get) and replaced. */
public final class FlowState implements StateFlow, ValueSource {
    private volatile Object value;

    public FlowState(Object initial) {
        this.value = initial;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object get() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    @Override
    public void update(Object expected, Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "FlowState(value=" + value + ")";
    }
}
