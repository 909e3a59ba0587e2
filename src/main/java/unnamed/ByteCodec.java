/*
 * Two-way conversion between a model object and a ByteBuffer.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface ByteCodec {
    ByteBuffer encode(Object model);

    Object decode(ByteBuffer buffer);
}
