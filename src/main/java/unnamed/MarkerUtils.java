/*
 * Answers whether a point lies inside a Marker by comparing it with the rectangle's four edge
 * fields.
 */
package unnamed;

/** Tests on rectangles. */
public final class MarkerUtils {
    private MarkerUtils() {
    }

    /** True when (x, y) lies in the rectangle, edges included. */
    public static boolean contains(Marker rect, float x, float y) {
        return x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom;
    }
}
