/*
 * Forwards getValue to the wrapped StateFlow on every call and keeps no copy, so readers always
 * see the source's current value.
 */
package unnamed;

/** A read-only view of a state flow: it reads the source's value and cannot replace it. */
public class ValueFlow implements StateFlow {
    public final StateFlow source;

    public ValueFlow(StateFlow source) {
        this.source = source;
    }

    @Override
    public Object getValue() {
        return this.source.getValue();
    }
}
