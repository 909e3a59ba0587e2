/*
 * Static helper that folds the positions of several rulers into one value, ignoring rulers that
 * have no position.
 */
package unnamed;

/** Combines rulers: the largest or the smallest of their positions. */
public final class TrackGeometry {
    private TrackGeometry() {
    }

    /** The largest (max true) or smallest position the rulers have in the scope; defaultValue when none has one. */
    public static Float evaluate(RenderTarget scope, boolean max, TrackSegment[] rulers, float defaultValue) {
        // NaN marks "no value yet", and passing NaN as each ruler's default makes an unset ruler
        // skip. Example: rulers at 3, unset and 7 give 7 with max and 3 without, and all unset
        // gives defaultValue.
        float result = Float.NaN;
        for (TrackSegment ruler : rulers) {
            float v = ruler.valueIn(scope, Float.NaN);
            if (!Float.isNaN(v)) {
                result = Float.isNaN(result) ? v : max ? Math.max(result, v) : Math.min(result, v);
            }
        }
        return Float.valueOf(Float.isNaN(result) ? defaultValue : result);
    }
}
