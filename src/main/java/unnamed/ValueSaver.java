/*
 * Declares a single method, u, which takes a SaveableHolder and a value.
 */
package unnamed;

// Reads a property of a holder.
public interface ValueSaver {
    Object u(SaveableHolder holder, Object value);
}
