/*
 * Singleton codec that maps any object to the UTF-8 bytes of its toString in a direct buffer, and
 * buffers back to String; null maps to null.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

// The string message codec: a message is its text in UTF-8; null stays null.
public final class StringCodecs implements ByteCodec {
    public static final StringCodecs INSTANCE = new StringCodecs();

    private StringCodecs() {
    }

    @Override
    public ByteBuffer encode(Object model) {
        if (model == null) {
            return null;
        }
        // Any model is accepted because toString is used; for example, the Integer 42 encodes as
        // the two bytes of "42".
        byte[] bytes = model.toString().getBytes(StandardCharsets.UTF_8);
        ByteBuffer buffer = ByteBuffer.allocateDirect(bytes.length);
        buffer.put(bytes);
        return buffer;
    }

    @Override
    public Object decode(ByteBuffer buffer) {
        if (buffer == null) {
            return null;
        }
        byte[] bytes = new byte[buffer.remaining()];
        // Only the bytes between position and limit are decoded, and reading moves the position to
        // the limit.
        buffer.get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
