/*
 * Exposes the current value of a flow through a single getter.
 */
package unnamed;

/** A state flow (kotlinx StateFlow under its shrunk name): a flow with a current value. */
public interface CurrentValueFlow {
    Object getValue();
}
