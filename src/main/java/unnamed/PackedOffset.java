/*
 * Holds one packed offset long as given, without splitting it.
 */
package unnamed;

/** An offset packed in a long: x's float bits high, y's low. */
public final class PackedOffset {
    public final long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }
}
