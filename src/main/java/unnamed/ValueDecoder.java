/*
 * Reads values from one format. openStructure starts a structured value whose decoder the caller
 * closes afterwards, as the serializers here do, and the other methods each read one value.
 */
package unnamed;

/** Reads one value in a format. */
public interface ValueDecoder {
    String decodeString();

    StructureDecoder openStructure(SchemaDescriptor descriptor);

    ValueDecoder decodeInline(SchemaDescriptor descriptor);

    int decodeInt();

    short decodeShort();

    /** False when the next value is null. */
    boolean decodeNotNullMark();

    Object decodeSerializableValue(ValueSerializer serializer);
}
