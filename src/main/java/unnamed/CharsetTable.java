/*
 * Wraps an array of charset encoders that callers address by index; the array reference is kept,
 * not copied.
 */
package unnamed;

import java.nio.charset.CharsetEncoder;

// The charsets a text may be encoded in, by index (zxing's ECI encoder set).
public final class CharsetTable {
    public final CharsetEncoder[] charsets;

    public CharsetTable(CharsetEncoder[] charsets) {
        this.charsets = charsets;
    }
}
