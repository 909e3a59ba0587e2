/*
 * Stores a packed x and y offset in one long, fixed at construction.
 */
package unnamed;

/** A child's position in its scroll container (packed x, y). */
public final class LayoutPosition {
    public final long offset;

    public LayoutPosition(long offset) {
        this.offset = offset;
    }
}
