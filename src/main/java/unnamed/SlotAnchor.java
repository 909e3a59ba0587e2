/*
 * Keeps its location mutable so the table can move it as slots shift, while holders of the anchor
 * keep the same object.
 */
package unnamed;

/** A stable position in the slot table that survives insertions before it. */
public final class SlotAnchor {
    public int location;

    public SlotAnchor(int location) {
        this.location = location;
    }
}
