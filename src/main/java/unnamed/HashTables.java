/*
 * Holds one shared static table; the private constructor prevents instances.
 */
package unnamed;

// Shared tables of the open-addressing maps.
public final class HashTables {
    // One group of empty control bytes ending in the sentinel: the metadata of an empty map.
    public static final long[] EMPTY_GROUP = {0xFF80808080808080L};

    private HashTables() {
    }
}
