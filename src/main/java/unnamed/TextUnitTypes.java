/*
 * Defines the text unit type constants and how types are compared.
 */
package unnamed;

// Text unit types: 1 << 32 is Sp, 2 << 32 is Em, 0 unspecified.
public final class TextUnitTypes {
    public static final long SP = 4294967296L;
    public static final long EM = 8589934592L;

    private TextUnitTypes() {
    }

    /**
     * Type values are plain longs, so the comparison is exact equality.
     */
    public static boolean isSameType(long first, long second) {
        return first == second;
    }
}
