/*
 * Serializes an unsigned int wrapper as an inline value holding its int bits, under the
 * kotlin.UInt descriptor.
 */
package unnamed;

public final class UIntSerializer implements SerializationStrategyBase {
    public static final UIntSerializer INSTANCE = new UIntSerializer();
    public static final SerialDescriptorImpl descriptor = new SerialDescriptorImpl("kotlin.UInt", "INLINE");

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        // The raw int is kept as it is, so unsigned values above Int.MAX_VALUE arrive as negative
        // ints and are wrapped unchanged.
        int value = decoder.decodeInline(descriptor).decodeInt();
        return new UIntValue(value);
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        int value = ((UIntValue) obj).value;
        encoder.encodeInline(descriptor).encodeInt(value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
