package unnamed;

// Serializes an enum as its constant's name.
public final class EnumDescriptorSerializer implements ValueSerializer {
    public final Enum[] values;
    public final PluginSchemaDescriptor descriptor;

    public EnumDescriptorSerializer(String serialName, Enum[] values) {
        this.values = values;
        this.descriptor = new PluginSchemaDescriptor(serialName, null, values.length);
        for (Enum value : values) {
            this.descriptor.declareElement(false, value.name());
        }
    }

    @Override
    public final SchemaDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        encoder.encodeString(((Enum) value).name());
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        String name = decoder.decodeString();
        for (Enum value : this.values) {
            if (value.name().equals(name)) {
                return value;
            }
        }
        throw new IllegalArgumentException(name + " is not a valid enum " + this.descriptor.getSerialName());
    }
}
