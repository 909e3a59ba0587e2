/*
 * Static array helpers with no shared state: concat builds a fresh array, copyBytes fills and
 * returns the caller's destination, and contains only reads.
 */
package unnamed;

/** Byte-array helpers. */
public final class ByteEncoding {
    // first followed by second.
    public static byte[] concat(byte[] first, byte[] second) {
        // The result is sized for both inputs, so {1, 2} joined with {3} gives {1, 2, 3}; a null
        // argument fails when its length is read.
        byte[] out = new byte[first.length + second.length];
        System.arraycopy(first, 0, out, 0, first.length);
        System.arraycopy(second, 0, out, first.length, second.length);
        return out;
    }

    /**
     * Copies source[start, end) into destination at destinationOffset. Bits of defaults (as in a
     * call with omitted arguments) replace: 2 the offset by 0, 4 start by 0, 8 end by
     * source.length.
     */
    public static byte[] copyBytes(byte[] source, byte[] destination, int destinationOffset, int start, int end, int defaults) {
        // Each bit is tested on its own, so defaults 14 (2 | 4 | 8) copies all of source to the
        // front of destination; System.arraycopy throws rather than clipping when the range does
        // not fit.
        if ((defaults & 2) != 0) {
            destinationOffset = 0;
        }
        if ((defaults & 4) != 0) {
            start = 0;
        }
        if ((defaults & 8) != 0) {
            end = source.length;
        }
        System.arraycopy(source, start, destination, destinationOffset, end - start);
        return destination;
    }

    // Whether the array holds an element equal to the value.
    public static boolean contains(Object value, Object[] array) {
        for (Object element : array) {
            // Objects.equals lets a null value match a null element; an empty array gives false.
            if (java.util.Objects.equals(value, element)) {
                return true;
            }
        }
        return false;
    }
}
