/*
 * Turns an expected entry count into a capacity at which a 0.75 load factor needs no rehash.
 */
package unnamed;

/** Initial hash map capacity for an expected size (as Kotlin sizes maps). */
public final class CollectionSizing {
    private CollectionSizing() {
    }

    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 3) {
            // Below 3, the capacity is one more than the count: 2 gives 3.
            return expectedSize + 1;
        }
        // Otherwise the result is size / 0.75 + 1, truncated: 12 gives 17. Counts of 2^30 and up
        // give Integer.MAX_VALUE.
        return expectedSize < (1 << 30) ? (int) (expectedSize / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }
}
