/*
 * Concrete byte buffer that passes capacity, initial length and data straight to its base.
 */
package unnamed;

public final class ByteBlock extends ByteBufferBase {

    public ByteBlock(int capacity, int initialLength, byte[] data) {
        super(capacity, initialLength, data);
    }
}
