/*
 * Packs a float value into a text unit measured in sp.
 */
package unnamed;

/** Packed text units (TextUnit): the unit type in the high 32 bits (1 = sp, 2 = em), the float value in the low 32. */
public final class TextUnits {
    private TextUnits() {
    }

    public static long toSp(float value) {
        // Gives the same result as TextUnitFactory.create(value, TextUnitTypes.SP). The mask stops
        // a negative value from changing the unit type.
        return (1L << 32) | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
