/*
 * A shared serializer for loose primitive values. serialize picks an encoder method by the value's
 * runtime type, and deserialize reads every value back as a string.
 */
package unnamed;

// Serializes a JSON primitive value (string, whole number, decimal or boolean); it reads back as text.
public final class ValueItemSerializer implements ValueSerializer {
    public static final ValueItemSerializer INSTANCE = new ValueItemSerializer();
    private final PluginSchemaDescriptor descriptor = new PluginSchemaDescriptor("kotlin.Any", null, 0);

    @Override
    public final SchemaDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        // The order matters: Double and Float are tested before other Numbers, so 2.5 stays 2.5,
        // while an Integer 7 or a Long goes through encodeLong.
        if (value instanceof Boolean) {
            encoder.encodeBoolean((Boolean) value);
        } else if (value instanceof Double || value instanceof Float) {
            encoder.encodeDouble(((Number) value).doubleValue());
        } else if (value instanceof Number) {
            encoder.encodeLong(((Number) value).longValue());
        } else {
            // Anything else, null included, is written as String.valueOf text, so null becomes
            // "null".
            encoder.encodeString(String.valueOf(value));
        }
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        return decoder.decodeString();
    }
}
