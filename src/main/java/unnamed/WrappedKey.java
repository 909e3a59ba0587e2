/*
 * Serializer that lets an inner serializer accept null. A non-null value goes through the inner
 * serializer after a not-null mark, and null is written and read as the encoder's null. The
 * descriptor wraps the inner descriptor once, at construction. Two wrappers are equal when their
 * exact class matches and their inner serializers are equal.
 */
package unnamed;

public final class WrappedKey implements SerializationStrategyBase {
    public final SerializationStrategyBase inner;
    public final NullableDescriptor descriptor;

    public WrappedKey(SerializationStrategyBase serializer) {
        if (serializer == null) {
            throw null;
        }
        this.inner = serializer;
        this.descriptor = new NullableDescriptor(serializer.getDescriptor());
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        // Without the not-null mark the decoder holds a null, and inner is never called.
        if (decoder.decodeNotNullMark()) {
            return decoder.decodeSerializableValue(this.inner);
        }
        return null;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        if (value != null) {
            encoder.encodeSerializableValue(this.inner, value);
        } else {
            encoder.encodeNull();
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (!(WrappedKey.class == other.getClass())) {
            return false;
        }
        if (!java.util.Objects.equals(this.inner, ((WrappedKey) other).inner)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Consistent with equals, which compares only inner.
        return this.inner.hashCode();
    }
}
