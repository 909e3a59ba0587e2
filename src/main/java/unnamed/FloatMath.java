/*
 * Clamps an int into the closed range from min to max.
 */
package unnamed;

/**
 * Range clamping.
 */
public final class FloatMath {
    public static int coerceIn(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        // For example, coerceIn(15, 0, 10) gives 10 and coerceIn(-3, 0, 10) gives 0.
        return Math.max(min, Math.min(max, value));
    }
}
