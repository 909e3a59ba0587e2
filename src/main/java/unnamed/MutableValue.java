/*
 * Adds setValue to StateValue's read side; implementers supply both.
 */
package unnamed;

/** A readable and writable state (a Compose MutableState). */
public interface MutableValue extends StateValue {
    void setValue(Object value);
}
