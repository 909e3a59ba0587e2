/*
 * A single-method task interface whose result type is Object.
 */
package unnamed;

/**
 * Work run while a service is running; returns its result.
 */
public interface Routine {
    Object run();
}
