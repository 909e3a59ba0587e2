/*
 * Plain pair of an index and a key array, both fixed at construction.
 */
package unnamed;

/** The keys of a lazy list's items near the visible range, under its short name: d, the keys from index b on. */
public class NearestRangeKeys {
    public final int b;
    public final Object[] d;

    public NearestRangeKeys(int b, Object[] d) {
        this.b = b;
        this.d = d;
    }
}
