/*
 * A synchronized lazy holder. initializer serves as the not-yet-computed flag and is dropped after
 * use.
 */
package unnamed;

/** A value computed once, on first access, under a lock; later reads return the same value. */
public final class SafeLazy implements LazyValue {
    private Supplier initializer;
    private Object value;

    public SafeLazy(Supplier initializer) {
        this.initializer = initializer;
    }

    @Override
    public final synchronized Object get() {
        Supplier pending = this.initializer;
        if (pending != null) {
            this.value = pending.get();
            // Cleared only after get succeeds: if the initializer throws, it stays, and the next
            // access tries again.
            this.initializer = null;
        }
        return this.value;
    }
}
