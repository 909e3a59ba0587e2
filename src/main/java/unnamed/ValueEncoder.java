/*
 * Writes values into one format. The primitive methods each write one value, openStructure begins
 * a structured value whose encoder must be closed, and encodeSerializableValue hands a value to a
 * serializer.
 */
package unnamed;

/** Writes one value in a format. */
public interface ValueEncoder {
    void encodeString(String value);

    void encodeLong(long value);

    void encodeDouble(double value);

    void encodeBoolean(boolean value);

    /** The encoder for an inline value of this descriptor. */
    ValueEncoder encodeInline(SchemaDescriptor descriptor);

    StructureEncoder openStructure(SchemaDescriptor descriptor);

    void encodeInt(int value);

    void encodeShort(short value);

    void encodeNull();

    void encodeSerializableValue(ValueSerializer serializer, Object value);
}
