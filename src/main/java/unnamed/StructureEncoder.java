/*
 * Each element is addressed by its index in the descriptor, whether it is a nested value, an
 * inline value or a boolean; closeStructure takes the same descriptor.
 */
package unnamed;

/** Writes the elements of one structure. */
public interface StructureEncoder {
    void writeSerializableElement(SchemaDescriptor descriptor, int index, ValueSerializer serializer, Object value);

    void closeStructure(SchemaDescriptor descriptor);

    ValueEncoder encodeInlineElement(SchemaDescriptor descriptor, int index);

    void encodeBooleanElement(SchemaDescriptor descriptor, int index, boolean value);
}
