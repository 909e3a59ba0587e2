/*
 * An immutable holder of one value, set once at construction.
 */
package unnamed;

public final class CachedOptions {
    public final Object value;

    public CachedOptions(Object value) {
        this.value = value;
    }
}
