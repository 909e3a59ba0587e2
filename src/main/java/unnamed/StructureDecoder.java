/*
 * Reading one structure follows a loop: ask nextElementIndex, read that index with the matching
 * element method, repeat until the end marker, then call closeStructure once.
 */
package unnamed;

/** Reads the elements of one structure: the next element index (-1 at the end) and its value. */
public interface StructureDecoder {
    int nextElementIndex(SchemaDescriptor descriptor);

    Object readSerializableElement(SchemaDescriptor descriptor, int index, ValueSerializer serializer, Object previous);

    void closeStructure(SchemaDescriptor descriptor);

    ValueDecoder decodeInlineElement(SchemaDescriptor descriptor, int index);

    boolean decodeBooleanElement(SchemaDescriptor descriptor, int index);
}
