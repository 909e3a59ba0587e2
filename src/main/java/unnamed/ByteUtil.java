/*
 * One shared zero-length byte array, so callers need not allocate empties.
 */
package unnamed;

/** Shared byte-array constants. */
public final class ByteUtil {
    public static final byte[] EMPTY = new byte[0];
}
