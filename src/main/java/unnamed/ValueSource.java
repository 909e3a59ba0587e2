/*
 * Both default readers call get, so an implementation only has to supply get.
 */
package unnamed;

/** A readable value; callers read it as get(), value() or current(). */
public interface ValueSource extends Supplier {
    default Object value() {
        return get();
    }

    default Object current() {
        return get();
    }
}
