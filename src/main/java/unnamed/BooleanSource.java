/*
 * A supplier of a boolean that is read again on each call.
 */
package unnamed;

/** Reads a boolean on demand. */
public interface BooleanSource {
    boolean read();
}
