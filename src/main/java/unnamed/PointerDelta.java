/*
 * An immutable wrapper holding a pointer's movement as one packed long.
 */
package unnamed;

// A pointer movement as a packed offset (x float bits high, y low).
public final class PointerDelta {
    public final long packedValue;

    public PointerDelta(long packedValue) {
        this.packedValue = packedValue;
    }
}
