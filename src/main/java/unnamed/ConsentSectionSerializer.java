/*
 * A singleton serializer built around a one-element descriptor. serialize writes the disclaimer as
 * element 0 inside a structure that it opens and closes. deserialize reads elements until the
 * decoder reports -1, then builds a ConsentSection from the text and a bitmask of which elements
 * arrived.
 */
package unnamed;

/** The generated serializer of ConsentSection: one required element, the disclaimer text. */
public final class ConsentSectionSerializer implements PluginSerializer {
    public static final ConsentSectionSerializer INSTANCE = new ConsentSectionSerializer();

    private final PluginSchemaDescriptor descriptor;

    private ConsentSectionSerializer() {
        descriptor = new PluginSchemaDescriptor("com.stripe.android.financialconnections.model.ConsentSection", this, 1);
        // false marks the element as not optional. Index 0 is the only index the decoder may
        // legitimately report.
        descriptor.declareElement(false, "disclaimer");
    }

    public SchemaDescriptor descriptor() {
        return descriptor;
    }

    @Override
    public SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        StructureEncoder structure = encoder.openStructure(descriptor);
        // The structure is opened before the write and closed after it, using the same descriptor,
        // so the encoder can frame the single element.
        structure.writeSerializableElement(descriptor, 0, Text.INSTANCE, ((ConsentSection) value).disclaimer);
        structure.closeStructure(descriptor);
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        StructureDecoder structure = decoder.openStructure(descriptor);
        String disclaimer = null;
        int seen = 0;
        // Each read is handed the value read so far, so if the element repeats, the later value
        // replaces the earlier one.
        for (int index = structure.nextElementIndex(descriptor); index != -1; index = structure.nextElementIndex(descriptor)) {
            if (index != 0) {
                // Only index 0 is known, so any other index fails the whole decode.
                throw new IllegalArgumentException("An unknown field for index " + index);
            }
            disclaimer = (String) structure.readSerializableElement(descriptor, 0, Text.INSTANCE, disclaimer);
            // Bit 0 of seen records that the disclaimer arrived. If it never does, seen stays 0
            // and disclaimer stays null when both are passed on.
            seen |= 1;
        }
        structure.closeStructure(descriptor);
        return new ConsentSection(disclaimer, seen);
    }

    @Override
    public ValueSerializer[] childSerializers() {
        // One child serializer, matching the one declared element.
        return new ValueSerializer[]{Text.INSTANCE};
    }

    /** The serializer of a string element. */
    static final class Text implements ValueSerializer {
        static final Text INSTANCE = new Text();
        /**
         * A descriptor with no elements and no owning serializer, since a bare string is written
         * with no structure around it.
         */
        private final PluginSchemaDescriptor descriptor = new PluginSchemaDescriptor("kotlin.String", null, 0);

        @Override
        public SchemaDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(ValueEncoder encoder, Object value) {
            encoder.encodeString((String) value);
        }

        @Override
        public Object deserialize(ValueDecoder decoder) {
            return decoder.decodeString();
        }
    }
}
