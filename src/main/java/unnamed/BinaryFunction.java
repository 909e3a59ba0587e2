/*
 * A two-argument function whose merge default boxes both ints and passes them to g.
 */
package unnamed;

/** A function of two arguments under its short name (g invokes it). */
public interface BinaryFunction {
    Object g(Object first, Object second);

    /** merges two values, as alignment-line keys do */
    default Object merge(int first, int second) {
        return g(Integer.valueOf(first), Integer.valueOf(second));
    }
}
