/*
 * Writes a list as a structure of indexed elements and reads it back until the decoder ends; every
 * element goes through the one element serializer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

// Serializes a list, each element with the element serializer.
public final class ElementListSerializer implements ValueSerializer {
    public final ValueSerializer element;
    private final PluginSchemaDescriptor descriptor = new PluginSchemaDescriptor("kotlin.collections.ArrayList", null, 0);

    public ElementListSerializer(ValueSerializer element) {
        this.element = element;
    }

    @Override
    public final SchemaDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        List list = (List) value;
        StructureEncoder structure = encoder.openStructure(this.descriptor);
        for (int i = 0; i < list.size(); i++) {
            // Index i is the list position, so the element order is kept on write.
            structure.writeSerializableElement(this.descriptor, i, this.element, list.get(i));
        }
        structure.closeStructure(this.descriptor);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        ArrayList list = new ArrayList();
        StructureDecoder structure = decoder.openStructure(this.descriptor);
        // Elements are appended in the order they arrive, and the index only selects which slot to
        // read. An index of -1 ends the loop, so an empty structure yields an empty list.
        for (int index = structure.nextElementIndex(this.descriptor); index != -1; index = structure.nextElementIndex(this.descriptor)) {
            list.add(structure.readSerializableElement(this.descriptor, index, this.element, null));
        }
        // The structure is closed on every normal path, including for an empty list.
        structure.closeStructure(this.descriptor);
        return list;
    }
}
