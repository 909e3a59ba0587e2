/*
 * Extends ValueDecoder with typed reads. A caller checks decodeNotNullMark before reading a
 * nullable value and uses decodeInline for inline ones.
 */
package unnamed;

/** A decoder that also reads primitives, inline values and nullable values. */
public interface Decoder extends ValueDecoder {
    int decodeInt();

    short decodeShort();

    boolean decodeBoolean();

    // The decoder for an inline value of this descriptor.
    Decoder decodeInline(SchemaDescriptor descriptor);

    // False when the next value is null.
    boolean decodeNotNullMark();

    Object decodeSerializableValue(ValueSerializer serializer);
}
