/*
 * Wraps one final long so that a packed value can travel as an object.
 */
package unnamed;

/** A packed value held in a slot. */
public final class ColorSlot {
    public final long value;

    public ColorSlot(long value) {
        this.value = value;
    }
}
