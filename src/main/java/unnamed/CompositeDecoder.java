/*
 * Reads elements one at a time: callers pass the structure's descriptor and an element index, and
 * get back either a Decoder or a boolean directly.
 */
package unnamed;

/** Reads the elements of a structure one by one. */
public interface CompositeDecoder extends StructureDecoder {
    // The decoder of element index, for reading it as a primitive.
    Decoder decodeElement(SchemaDescriptor descriptor, int index);

    boolean decodeBooleanElement(SchemaDescriptor descriptor, int index);
}
