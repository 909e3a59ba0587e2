/*
 * Float helpers for keeping a value within bounds.
 */
package unnamed;

/** Range helpers. */
public final class RangeMath {
    private RangeMath() {
    }

    // value limited to [min, max].
    public static float clamp(float value, float min, float max) {
        // clamp(5, 0, 3) gives 3 and clamp(-1, 0, 3) gives 0. When min exceeds max the result is
        // max, and NaN passes through unchanged.
        return Math.min(Math.max(value, min), max);
    }
}
