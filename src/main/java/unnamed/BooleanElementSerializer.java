/*
 * Serializes and deserializes a boolean through the encoder and decoder, and describes it with one
 * shared primitive descriptor.
 */
package unnamed;

/** Serializer of kotlin.Boolean. */
public final class BooleanElementSerializer implements SerializationStrategyBase {
    public static final BooleanElementSerializer INSTANCE = new BooleanElementSerializer();
    public static final SerialDescriptorImpl descriptor = new SerialDescriptorImpl("kotlin.Boolean", "BOOLEAN");

    @Override
    public final SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        // The cast and unboxing throw ClassCastException for a non-Boolean value and
        // NullPointerException for a null one.
        encoder.encodeBoolean((Boolean) value);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        // The decoder must be a Decoder, or the cast throws ClassCastException.
        return ((Decoder) decoder).decodeBoolean();
    }
}
