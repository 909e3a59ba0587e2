/*
 * Holds a fixed byte array with a separate capacity and a count of bytes in use; only the count
 * can change, and nothing here ties the three together.
 */
package unnamed;

/** A byte array with a capacity and a count of bytes in use. */
public abstract class ByteBufferBase {
    public final int capacity;
    public int length;
    public final byte[] data;

    public ByteBufferBase(int capacity, int length, byte[] data) {
        this.capacity = capacity;
        this.length = length;
        this.data = data;
    }
}
