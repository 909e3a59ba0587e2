/*
 * Pairs a result code with an optional data object, and prints them as a tuple.
 */
package unnamed;

/** An activity result: its code and data intent (which may be null). */
public final class ResultPair {
    public final Integer first;
    public final Object second;

    public ResultPair(Integer first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public String toString() {
        // For example, code -1 with no data prints as "(-1, null)".
        return "(" + first + ", " + second + ")";
    }
}
