package unnamed;

// SKELETON
public abstract class ByteBufferBase {
}
