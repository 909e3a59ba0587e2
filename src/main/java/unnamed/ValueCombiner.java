/*
 * Merges two values into one through combine.
 */
package unnamed;

/** Combines two observed values into one. */
public interface ValueCombiner {
    Object combine(Object first, Object second);
}
