/*
 * Read-only flow contract with a current value; update fails by default, so only implementations
 * that override it can be changed.
 */
package unnamed;

/** A flow that always holds a current value. */
public interface StateFlow extends FlowSource {
    Object getValue();

    /** Replaces the value; only mutable flows can (the expected value is not checked). */
    default void update(Object expected, Object value) {
        throw new UnsupportedOperationException("Read-only state flow");
    }
}
