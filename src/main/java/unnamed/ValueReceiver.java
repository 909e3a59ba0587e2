/*
 * A callback that takes one value; accept returns nothing.
 */
package unnamed;

/** Takes one value. */
public interface ValueReceiver {
    void accept(Object value);
}
