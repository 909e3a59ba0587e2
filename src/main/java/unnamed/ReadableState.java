/*
 * A read-only view of a state's current value.
 */
package unnamed;

/**
 * A state whose current value can be read.
 */
public interface ReadableState {
    Object getValue();
}
