/*
 * Holds the shared default alignment-line key.
 */
package unnamed;

/** Alignment line keys. */
public final class DispatchHolders {
    // the default line: two positions of it merge to the smaller
    public static final DispatchHolder DEFAULT = new DispatchHolder((a, b) -> Math.min(((Number) a).intValue(), ((Number) b).intValue()));

    private DispatchHolders() {
    }
}
