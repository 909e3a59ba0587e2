/*
 * A base serializer for primitive arrays. Subclasses supply sizing, element reading and writing,
 * and the empty-to-builder step, while this class runs the open, loop and close steps of the
 * structure on both sides.
 */
package unnamed;

/**
 * Serializer of a primitive array: written as a structure of size(value) elements, read element by
 * element into a builder (toBuilder of empty()) that build() turns into the value.
 */
public abstract class PrimitiveArraySerializer implements SerializationStrategyBase {
    public final SerializationStrategyBase elementSerializer;
    public final SerialDescriptor descriptor;

    public PrimitiveArraySerializer(SerializationStrategyBase elementSerializer) {
        this.elementSerializer = elementSerializer;
        // The descriptor name appends Array to the element's serial name, so an element named Int
        // gives IntArray, with kind LIST.
        this.descriptor = new SerialDescriptorImpl(elementSerializer.getDescriptor().getSerialName() + "Array", "LIST");
    }

    public abstract int size(Object value);

    public abstract void readElement(CompositeDecoder decoder, int index, Object builder);

    public abstract Object toBuilder(Object value);

    public abstract Object empty();

    public abstract void writeContent(CompositeEncoder encoder, Object value, int size);

    @Override
    public final SchemaDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        // Starts from an empty value's builder, so a structure with no elements decodes to an
        // empty array.
        Object builder = toBuilder(empty());
        CompositeDecoder structure = (CompositeDecoder) decoder.openStructure(this.descriptor);
        int index;
        // Reads until the decoder returns -1. The decoder picks the indexes, so readElement must
        // handle every index it is given.
        while ((index = structure.nextElementIndex(this.descriptor)) != -1) {
            readElement(structure, index, builder);
        }
        structure.closeStructure(this.descriptor);
        // The builder must be an ArrayBuilderBase, or this cast throws ClassCastException.
        return ((ArrayBuilderBase) builder).build();
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        CompositeEncoder structure = (CompositeEncoder) encoder.openStructure(this.descriptor);
        // size is computed once here and passed to writeContent as the element count.
        writeContent(structure, value, size(value));
        structure.closeStructure(this.descriptor);
    }
}
