/*
 * A bare mutable holder; LazyLayoutItemAnimator.d sets its l to null.
 */
package unnamed;

/** The animation of one item of a lazy layout: its layer and final offset (x, y ints packed high and low). */
public final class LazyLayoutItemAnimation {
    public GraphicsLayer l;
    public long k;
}
