/*
 * An immutable wrapper for a pointer position stored as one packed long.
 */
package unnamed;

/**
 * A pointer position in pixels, packed as float bits (x high, y low).
 */
public final class PointerPosition {
    public final long packed;

    public PointerPosition(long packed) {
        this.packed = packed;
    }
}
