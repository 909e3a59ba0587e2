/*
 * Mirrors the decoder side: elements are addressed by descriptor and index when they are written.
 */
package unnamed;

/** Writes the elements of a structure one by one. */
public interface CompositeEncoder extends StructureEncoder {
    Encoder encodeElement(SchemaDescriptor descriptor, int index);

    void encodeBooleanElement(SchemaDescriptor descriptor, int index, boolean value);
}
