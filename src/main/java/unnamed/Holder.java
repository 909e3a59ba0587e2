/*
 * Stores two objects, a flag and a kind in final fields, and resolve returns the value part. The
 * two-argument constructor makes a kind-0 holder with the flag false.
 */
package unnamed;

/**
 * A small node of two parts (the merged-class way): an undo or redo stack entry (next entry and
 * its value, kind 9), an EMV tag and its value bytes (kind 4), or a handler with its request
 * (kind 0; as a card form's tap-to-add callback, the tap handler with its payment request).
 * flag marks an entry that may merge with the next edit.
 */
public final class Holder implements CardCallback {
    public final Object next;
    public final boolean flag;
    public final Object value;
    public final int kind;

    public Holder(Object next, boolean flag, Object value, int kind) {
        this.next = next;
        this.flag = flag;
        this.value = value;
        this.kind = kind;
    }

    /**
     * The first object goes to next and the second to value.
     */
    public Holder(Object first, Object second) {
        this(first, false, second, 0);
    }

    /** The held value. */
    public Object resolve() {
        return value;
    }
}
