/*
 * Wraps a supplier in a CachedProvider unless it already is one, so it is never wrapped twice.
 */
package unnamed;

/** Providers that make their value once. */
public final class Memoizer {
    private Memoizer() {
    }

    public static CachedProvider of(Supplier source) {
        return source instanceof CachedProvider ? (CachedProvider) source : new CachedProvider(source);
    }
}
