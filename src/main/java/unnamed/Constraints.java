/*
 * Static helpers pack four bounds into one long and read each back. An all-ones 16-bit field maps
 * to INFINITY, but only for the max fields. constrain clamps a packed width/height pair into those
 * bounds.
 */
package unnamed;

/**
 * Layout constraints packed in one long: 16 bits each for min width (bits 0-15), max width
 * (16-31), min height (32-47) and max height (48-63). A max of 0xFFFF stands for "unbounded"
 * (Integer.MAX_VALUE); sizes above 65534 px are capped there.
 */
public final class Constraints {
    public static final int INFINITY = Integer.MAX_VALUE;
    private static final int MASK = 0xFFFF;

    private Constraints() {
    }

    private static long field(int value, boolean isMax) {
        if (isMax && value == INFINITY) {
            return MASK;
        }
        // Clamping to 0..65534 keeps a field from spilling into its neighbour or colliding with
        // the unbounded marker. For example, a min width of 70000 is stored as 65534 and -5 as 0;
        // a min of INFINITY is also stored as 65534.
        return Math.max(0, Math.min(value, MASK - 1));
    }

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        // Each field is already a long before it is shifted, so the shifts by 32 and 48 do not
        // wrap around as int shifts would.
        return field(minWidth, false) | field(maxWidth, true) << 16 | field(minHeight, false) << 32 | field(maxHeight, true) << 48;
    }

    private static int read(long constraints, int shift, boolean isMax) {
        // An unsigned shift followed by the mask pulls out one 16-bit field. For min fields 0xFFFF
        // never occurs, because create caps them at 65534.
        int value = (int) (constraints >>> shift) & MASK;
        return isMax && value == MASK ? INFINITY : value;
    }

    public static int minWidth(long constraints) {
        return read(constraints, 0, false);
    }

    public static int maxWidth(long constraints) {
        return read(constraints, 16, true);
    }

    public static int minHeight(long constraints) {
        return read(constraints, 32, false);
    }

    public static int maxHeight(long constraints) {
        return read(constraints, 48, true);
    }

    public static boolean hasBoundedWidth(long constraints) {
        return maxWidth(constraints) != INFINITY;
    }

    public static boolean hasBoundedHeight(long constraints) {
        return maxHeight(constraints) != INFINITY;
    }

    // Coerces a packed size (width high 32 bits, height low 32 bits) into the constraints.
    public static long constrain(long constraints, long size) {
        // The width is first capped at the max, then raised to the min. For example, with min 0,
        // max 100 and a size width of 150, the result is 100.
        int width = Math.max(minWidth(constraints), Math.min((int) (size >> 32), maxWidth(constraints)));
        int height = Math.max(minHeight(constraints), Math.min((int) size, maxHeight(constraints)));
        // The height is masked to its low 32 bits so that a negative height cannot set the width's
        // bits through sign extension.
        return (long) width << 32 | height & 0xffffffffL;
    }

    public static boolean equalsImpl(long first, long second) {
        // Two packed values are equal exactly when all four of their fields are.
        return first == second;
    }

    public static String toStringImpl(long constraints) {
        return "Constraints(minWidth = " + minWidth(constraints) + ", maxWidth = " + maxWidth(constraints)
                + ", minHeight = " + minHeight(constraints) + ", maxHeight = " + maxHeight(constraints) + ')';
    }
}
