/*
 * Tests whether a packed position falls inside a drop target's bounds.
 */
package unnamed;

/** Hit tests on node bounds. */
public final class BoundsUtils {
    private BoundsUtils() {
    }

    /** True when the position (x, y float bits, high and low) lies in the target's bounds. */
    public static boolean contains(DropTargetNode target, long position) {
        // A target with null bounds contains no point; x is read from the high 32 bits and y from
        // the low 32.
        return target.bounds != null && MarkerUtils.contains(target.bounds, Float.intBitsToFloat((int) (position >> 32)), Float.intBitsToFloat((int) position));
    }
}
