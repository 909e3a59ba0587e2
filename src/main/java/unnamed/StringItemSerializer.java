/*
 * A shared, stateless serializer that writes and reads a value as a plain string, passing it
 * straight to the encoder or decoder.
 */
package unnamed;

// Serializes a string.
public final class StringItemSerializer implements ValueSerializer {
    public static final StringItemSerializer INSTANCE = new StringItemSerializer();
    private final PluginSchemaDescriptor descriptor = new PluginSchemaDescriptor("kotlin.String", null, 0);

    @Override
    public final SchemaDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        // The cast throws ClassCastException for a value that is not a String.
        encoder.encodeString((String) value);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        return decoder.decodeString();
    }
}
