/*
 * Rewrites packed per-parameter flag slots in one pass of bit masks; bit 0 and each slot's third
 * bit pass through unchanged.
 */
package unnamed;

/**
 * The changed flags a restarted composable passes on. Each parameter has a 3-bit slot; of its two
 * low bits, 01 means "same" and 10 "different". On restart, a slot whose state is known keeps only
 * the "different" bit, so the callee rechecks what it does not know for certain.
 */
public final class ChangedFlags {
    // the low bit of each 3-bit parameter slot; bit 0 is the force flag
    private static final int SLOT_LOW = 0b001_001_001_001_001_001_001_001_001_001 << 1;
    private static final int SLOT_HIGH = SLOT_LOW << 1;
    private static final int OTHER_BITS = ~(SLOT_LOW | SLOT_HIGH);

    private ChangedFlags() {
    }

    public static int update(int flags) {
        int low = flags & SLOT_LOW;
        int high = flags & SLOT_HIGH;
        // Per slot, 00 stays 00, 01 stays 01, 11 stays 11 and 10 becomes 01; for example flags
        // 0b100 give low 0 and high 0b100, so the result is 0b010.
        return (flags & OTHER_BITS) | (low | (high >> 1)) | ((low << 1) & high);
    }
}
