package unnamed;

/** Writes the elements of one structure. */
public interface StructureEncoder {
    void writeSerializableElement(SchemaDescriptor descriptor, int index, ValueSerializer serializer, Object value);

    void closeStructure(SchemaDescriptor descriptor);
}
