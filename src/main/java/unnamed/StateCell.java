/*
 * Holds one volatile value, read through three equivalent getters and written by a setter. policy
 * is stored but never consulted here.
 */
package unnamed;

/** A mutable state cell: holds one value and the policy it was made with. */
public class StateCell implements MutableValue {
    /**
     * Volatile, so a write on one thread is seen by later reads on other threads; a read followed
     * by a set is still not atomic.
     */
    public volatile Object value;
    public final Object policy;

    public StateCell(Object value, Object policy) {
        this.value = value;
        this.policy = policy;
    }

    public final Object getValue() {
        return value;
    }

    public final Object read() {
        return value;
    }

    public final Object current() {
        return value;
    }

    public final void setValue(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }

}
