/*
 * Lookups and inserts scan the slots linearly and test each control byte for fullness. Once size
 * reaches seven eighths of the capacity, add grows the table to 2 * capacity + 1 and re-adds the
 * old elements. clear empties the table and keeps its capacity.
 */
package unnamed;

import java.util.Arrays;

/**
 * A set of ints in an open-addressing table: slot i has a control byte in a (below 0x80 when
 * full) and its element in b; the table has 2^k - 1 slots and a sentinel byte after them.
 */
public final class MutableIntSet {
    public long[] a;
    public int[] b;
    public int size;

    public MutableIntSet() {
        init(7);
    }

    private void init(int capacity) {
        this.b = new int[capacity];
        long[] metadata = new long[(capacity + 1) / 8 + 1];
        Arrays.fill(metadata, 0x8080808080808080L);
        // Byte index capacity is the sentinel: for capacity 7, byte 7 of long 0 (shift 56) becomes
        // 0xFF.
        int shift = (capacity & 7) << 3;
        metadata[capacity >> 3] = (metadata[capacity >> 3] & ~(0xFFL << shift)) | (0xFFL << shift);
        this.a = metadata;
        this.size = 0;
    }

    private long control(int index) {
        return (this.a[index >> 3] >>> ((index & 7) << 3)) & 0xFFL;
    }

    public final boolean contains(int element) {
        for (int i = 0; i < this.b.length; i++) {
            if (control(i) < 0x80L && this.b[i] == element) {
                return true;
            }
        }
        return false;
    }

    public final void add(int element) {
        if (contains(element)) {
            return;
        }
        // For capacity 7 the limit is 7 * 7 / 8 = 6, so adding the seventh distinct element grows
        // the table to 15.
        if (this.size >= this.b.length * 7 / 8) {
            int[] old = elements();
            init(this.b.length * 2 + 1);
            for (int e : old) {
                add(e);
            }
        }
        for (int i = 0; i < this.b.length; i++) {
            if (control(i) >= 0x80L) {
                int shift = (i & 7) << 3;
                // The control byte keeps the element's low seven bits, which are always below
                // 0x80, so the slot reads as full; 200 stores 72.
                this.a[i >> 3] = (this.a[i >> 3] & ~(0xFFL << shift)) | ((long) (element & 0x7F) << shift);
                this.b[i] = element;
                this.size++;
                return;
            }
        }
    }

    public final int[] elements() {
        int[] out = new int[this.size];
        int n = 0;
        for (int i = 0; i < this.b.length; i++) {
            // Only full slots are copied, so the array holds exactly size elements, in slot order.
            if (control(i) < 0x80L) {
                out[n++] = this.b[i];
            }
        }
        return out;
    }

    public final void clear() {
        init(this.b.length);
    }
}
