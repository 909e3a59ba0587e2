/*
 * dispatch defaults to get, so an implementation only has to override get.
 */
package unnamed;

/** A value computed on request. */
public interface ValueSupplier {
    Object get();

    /** The same value, as a click handler is run. */
    default Object dispatch() {
        return get();
    }
}
