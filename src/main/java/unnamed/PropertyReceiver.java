/*
 * A single key-value setter that the semantics helpers write their properties through.
 */
package unnamed;

/** Receives the semantics properties of a node. */
public interface PropertyReceiver {
    void set(Object key, Object value);
}
