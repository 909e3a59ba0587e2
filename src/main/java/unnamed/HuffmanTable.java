/*
 * Reads the two static arrays from OkHttp's internal Huffman class by reflection, once at class
 * load. A missing field becomes an IllegalStateException, which surfaces as an initialization
 * error of this class.
 */
package unnamed;

import java.lang.reflect.Field;

import okhttp3.internal.http2.Huffman;

/**
 * The HPACK Huffman code (RFC 7541 appendix B): CODES[b] is the code of byte b, LENGTHS[b] its
 * length in bits. They are the tables of the served OkHttp Huffman coder.
 */
public final class HuffmanTable {
    public static final int[] CODES = (int[]) table("CODES");
    public static final byte[] LENGTHS = (byte[]) table("CODE_BIT_COUNTS");

    private static Object table(String name) {
        try {
            Field field = Huffman.class.getDeclaredField(name);
            field.setAccessible(true);
            // get(null) works because the fields are static. The arrays returned are the library's
            // own objects, so writing into them would change the library's tables.
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("HPACK Huffman table " + name + " unavailable", e);
        }
    }
}
