/*
 * Lazy value that runs its initializer on the first getValue(), caches the result and drops the
 * initializer. No locking is used, so concurrent first calls can each run it.
 */
package unnamed;

import java.io.Serializable;

public final class UnsafeLazy implements LazySerializers, Serializable {
    public Object value;
    public Supplier initializer;

    @Override
    public final Object getValue() {
        if (this.value == EmptyValues.UNINITIALIZED) {
            Supplier supplier = this.initializer;
            this.value = supplier.invoke();
            this.initializer = null;
        }
        return this.value;
    }

    @Override
    public final String toString() {
        // Reports an unset value without running the initializer.
        return this.value != EmptyValues.UNINITIALIZED ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
