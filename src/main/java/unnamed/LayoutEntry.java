/*
 * Wraps one key object that identifies the entry and never changes after construction.
 */
package unnamed;

// An entry of a layout context (removed when its owner leaves the composition).
public final class LayoutEntry {
    public final Object key;

    public LayoutEntry(Object key) {
        this.key = key;
    }
}
