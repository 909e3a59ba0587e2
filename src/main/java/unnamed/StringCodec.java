/*
 * Converts strings to direct UTF-8 byte buffers and back, passing null through in both directions.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Text as UTF-8 bytes in a direct buffer, and back (null stays null).
 */
public final class StringCodec {
    public static ByteBuffer encode(String text) {
        if (text == null) {
            return null;
        }
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ByteBuffer buffer = ByteBuffer.allocateDirect(bytes.length);
        // rewind sets the position back to 0 after put, so readers of the buffer see all the
        // bytes.
        buffer.put(bytes).rewind();
        return buffer;
    }

    public static String decode(ByteBuffer buffer) {
        if (buffer == null) {
            return null;
        }
        byte[] bytes = new byte[buffer.remaining()];
        // get consumes the buffer's remaining bytes, leaving its position at its limit.
        buffer.get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
