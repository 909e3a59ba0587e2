/*
 * One callback with untyped key and value, so callers choose what goes under each key.
 */
package unnamed;

/** The semantics of a node being built: absolute sets a property to a value. */
public interface EventScope {
    void absolute(Object key, Object value);
}
