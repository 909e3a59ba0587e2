/*
 * Declares only getValue, so observers can read the value but not set it.
 */
package unnamed;

/** A state whose current value is read by its observers. */
public interface ObservedState {
    Object getValue();
}
