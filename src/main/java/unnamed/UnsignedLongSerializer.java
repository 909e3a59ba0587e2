/*
 * Holds only a primitive descriptor named kotlin.ULong of long kind; the private constructor keeps
 * the class from being instantiated.
 */
package unnamed;

// The serializer of unsigned longs: written inline as a long through its own descriptor.
public final class UnsignedLongSerializer {
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.ULong", PrimitiveKinds.LONG);

    private UnsignedLongSerializer() {
    }
}
