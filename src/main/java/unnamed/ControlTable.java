/*
 * Only holds the two arrays. They are shared, not copied, so writes through either field change
 * the caller's arrays.
 */
package unnamed;

// An open-addressing table: one control byte per slot in control (below 0x80 marks a full slot), values in slots.
public final class ControlTable {
    public final long[] control;
    public final Object[] slots;

    public ControlTable(long[] control, Object[] slots) {
        this.control = control;
        this.slots = slots;
    }
}
