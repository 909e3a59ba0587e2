/*
 * Single-method interface that reads a state's current value.
 */
package unnamed;

// A readable state (a Compose State): its current value.
public interface StateValue {
    Object getValue();
}
