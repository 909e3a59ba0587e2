/*
 * An immutable pair of flags, so axis and direction are chosen independently and fixed at
 * construction.
 */
package unnamed;

/** How a scroll container moves: along x (horizontal) or y, reversed or not. */
public final class ScrollSpec {
    public final boolean horizontal;
    public final boolean reversed;

    public ScrollSpec(boolean horizontal, boolean reversed) {
        this.horizontal = horizontal;
        this.reversed = reversed;
    }
}
