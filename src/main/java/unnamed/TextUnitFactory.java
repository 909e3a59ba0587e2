/*
 * Builds a packed text unit from a float value and a type.
 */
package unnamed;

// Packs a text unit from its value and type.
public final class TextUnitFactory {
    private TextUnitFactory() {
    }

    public static long create(float value, long type) {
        // Masking stops a negative value's sign bit from spreading into the type bits. For
        // example, -2f with SP keeps SP as the type.
        return type | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
