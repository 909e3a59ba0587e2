/*
 * Volatile value with plain get and set, so writes are visible across threads without locking.
 */
package unnamed;

// A mutable state: its value.
public final class MutableStateHolder implements StateValue {
    private volatile Object value;

    public MutableStateHolder(Object value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    public final void setValue(Object value) {
        this.value = value;
    }
}
