/*
 * One-value slot over an AtomicReference; swap replaces the value either always or only if the
 * slot still holds the expected one.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** A slot holding one value, replaced by swap. */
public final class StateSlot {
    public final AtomicReference<Object> cell = new AtomicReference<>();

    // A null expected value replaces unconditionally; otherwise only while the slot still holds it.
    public final boolean swap(Object expected, Object value) {
        if (expected == null) {
            this.cell.set(value);
            return true;
        }
        // compareAndSet compares by identity, not equals, so an equal but distinct object does not
        // match and swap returns false.
        return this.cell.compareAndSet(expected, value);
    }

    public final Object get() {
        return this.cell.get();
    }
}
