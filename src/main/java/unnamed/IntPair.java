/*
 * An immutable pair of ints with value equality on both of them.
 */
package unnamed;

// Two ints (a range or a size); DEFAULT is (0, 0).
public final class IntPair {
    public static final IntPair DEFAULT = new IntPair(0, 0);

    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof IntPair && ((IntPair) other).first == this.first && ((IntPair) other).second == this.second;
    }

    @Override
    public final int hashCode() {
        // Order matters: (1, 2) hashes to 33 and (2, 1) to 63, while equal pairs always share a
        // hash.
        return this.first * 31 + this.second;
    }
}
