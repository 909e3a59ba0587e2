/*
 * Static float helpers for equality and conversion to text.
 */
package unnamed;

/** Float helpers: equality as Float.compare sees it (NaN equals NaN, 0.0 differs from -0.0), text. */
public final class FloatOps {
    private FloatOps() {
    }

    public static boolean equalsFloat(float a, float b) {
        // So equalsFloat(NaN, NaN) is true while equalsFloat(0.0f, -0.0f) is false, the reverse of
        // what == gives.
        return Float.compare(a, b) == 0;
    }

    public static String toText(float value) {
        return String.valueOf(value);
    }
}
