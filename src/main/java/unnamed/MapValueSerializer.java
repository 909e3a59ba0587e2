package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

// Serializes a map of string keys: element 2i is a key, 2i + 1 its value.
public final class MapValueSerializer implements ValueSerializer {
    public final ValueSerializer values;
    private final PluginSchemaDescriptor descriptor = new PluginSchemaDescriptor("kotlin.collections.LinkedHashMap", null, 0);

    public MapValueSerializer(ValueSerializer values) {
        this.values = values;
    }

    @Override
    public final SchemaDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        StructureEncoder structure = encoder.openStructure(this.descriptor);
        int index = 0;
        for (Object e : ((Map) value).entrySet()) {
            Map.Entry entry = (Map.Entry) e;
            structure.writeSerializableElement(this.descriptor, index++, StringItemSerializer.INSTANCE, entry.getKey());
            structure.writeSerializableElement(this.descriptor, index++, this.values, entry.getValue());
        }
        structure.closeStructure(this.descriptor);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        LinkedHashMap map = new LinkedHashMap();
        StructureDecoder structure = decoder.openStructure(this.descriptor);
        Object key = null;
        for (int index = structure.nextElementIndex(this.descriptor); index != -1; index = structure.nextElementIndex(this.descriptor)) {
            if (index % 2 == 0) {
                key = structure.readSerializableElement(this.descriptor, index, StringItemSerializer.INSTANCE, null);
            } else {
                map.put(key, structure.readSerializableElement(this.descriptor, index, this.values, null));
            }
        }
        structure.closeStructure(this.descriptor);
        return map;
    }
}
