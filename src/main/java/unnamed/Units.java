/*
 * Packs a float into the low 32 bits with the unit type above it; em(1.5) gives type 2 in the high
 * half and the raw bits of 1.5f below.
 */
package unnamed;

/** Text units packed in a long: the unit type in the high 32 bits (1 sp, 2 em), the value's float bits in the low. */
public final class Units {
    public static final long EM = 2L << 32;

    private Units() {
    }

    public static long pack(float value, long type) {
        // The mask stops a negative value's sign bits from spilling into the type bits.
        return type | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    public static long em(double value) {
        return pack((float) value, EM);
    }
}
