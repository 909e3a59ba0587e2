/*
 * Stateless singleton that maps a Short to encodeShort and reads it back through decodeShort,
 * described as the primitive kind.Short.
 */
package unnamed;

/** Serializer of kotlin.Short. */
public final class ShortSerializer implements SerializationStrategyBase {
    public static final ShortSerializer INSTANCE = new ShortSerializer();
    public static final SerialDescriptorImpl descriptor = new SerialDescriptorImpl("kotlin.Short", "SHORT");

    @Override
    public final SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        // The cast and unboxing throw ClassCastException for a non-Short and NullPointerException
        // for null.
        encoder.encodeShort((Short) value);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        return decoder.decodeShort();
    }
}
