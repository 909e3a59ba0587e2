/*
 * Starts with seven empty slots: bytes 0 to 6 of a are 0x80 and byte 7 is the 0xFF sentinel.
 */
package unnamed;

import java.util.Arrays;

// A set of changed objects in an open-addressing table: a control bytes, b elements; b() clears it.
public final class MutableScatterSet {
    public long[] a = {0xFF80808080808080L};
    public Object[] b = new Object[7];

    public final void b() {
        Arrays.fill(this.a, 0x8080808080808080L);
        // With seven slots this restores the sentinel in byte 7.
        this.a[this.a.length - 1] |= 0xFFL << (((this.b.length) & 7) << 3);
        Arrays.fill(this.b, null);
    }
}
