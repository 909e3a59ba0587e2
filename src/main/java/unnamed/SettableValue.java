/*
 * One setter that takes any value; how the value is stored is left to implementers.
 */
package unnamed;

/** A mutable state under its shrunk name. */
public interface SettableValue {
    void setValue(Object value);
}
