/*
 * Implementers supply only get; the default getValue forwards to it.
 */
package unnamed;

/** A value produced on request: get() gives it, getValue() is the same under its Lazy name. */
public interface LazyValue extends ActionCallback {
    @Override
    Object get();

    default Object getValue() {
        return get();
    }
}
