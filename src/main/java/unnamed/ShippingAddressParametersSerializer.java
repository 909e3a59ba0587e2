/*
 * Encodes and decodes shipping address parameters as a two-element structure. Index 0 is the
 * country code collection, written through the nested Codes list serializer, and index 1 is the
 * phone flag. serialize copies the codes into an ArrayList before writing them. deserialize starts
 * from an empty list and false, reads whichever indexes the decoder reports, and rebuilds a
 * LinkedHashSet, so duplicate codes collapse while their first-seen order is kept.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * The generated serializer of Google Pay's shipping address parameters: allowedCountryCodes (a
 * list of strings) and phoneNumberRequired (a boolean), both optional on input.
 */
public final class ShippingAddressParametersSerializer implements PluginSerializer, SerializationStrategyBase {
    public static final ShippingAddressParametersSerializer INSTANCE = new ShippingAddressParametersSerializer();

    private final PluginSchemaDescriptor descriptor;

    private ShippingAddressParametersSerializer() {
        // The declareElement calls must follow index order, 0 then 1, to match the indexes that
        // serialize writes and deserialize accepts.
        descriptor = new PluginSchemaDescriptor("com.stripe.android.GooglePayJsonFactory.ShippingAddressParameters", this, 2);
        descriptor.declareElement(true, "allowedCountryCodes");
        descriptor.declareElement(true, "phoneNumberRequired");
    }

    @Override
    public SchemaDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        ShippingAddressParameters params = (ShippingAddressParameters) value;
        StructureEncoder structure = encoder.openStructure(descriptor);
        // Copying to an ArrayList gives Codes the List it casts to, whatever collection type
        // params holds.
        structure.writeSerializableElement(descriptor, 0, Codes.INSTANCE, new ArrayList(params.allowedCountryCodes));
        structure.encodeBooleanElement(descriptor, 1, params.phoneNumberRequired);
        structure.closeStructure(descriptor);
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        StructureDecoder structure = decoder.openStructure(descriptor);
        List codes = new ArrayList();
        // These defaults apply when the input omits a field, since both elements are declared
        // optional.
        boolean phoneRequired = false;
        // Loops until the decoder returns -1. For example, input carrying only phoneNumberRequired
        // yields index 1 then -1, which leaves codes empty.
        for (int index = structure.nextElementIndex(descriptor); index != -1; index = structure.nextElementIndex(descriptor)) {
            if (index == 0) {
                codes = (List) structure.readSerializableElement(descriptor, 0, Codes.INSTANCE, codes);
            } else if (index == 1) {
                phoneRequired = structure.decodeBooleanElement(descriptor, 1);
            } else {
                // Any index above 1 is one this descriptor does not declare, so decoding stops
                // with an error.
                throw new IllegalArgumentException("An unknown field for index " + index);
            }
        }
        structure.closeStructure(descriptor);
        // The LinkedHashSet drops duplicates, so [US, CA, US] becomes {US, CA}.
        return new ShippingAddressParameters(true, new LinkedHashSet(codes), phoneRequired);
    }

    @Override
    public ValueSerializer[] childSerializers() {
        return new ValueSerializer[]{Codes.INSTANCE, null};
    }

    /** A list of strings, written as indexed elements. */
    static final class Codes implements ValueSerializer {
        static final Codes INSTANCE = new Codes();
        private final PluginSchemaDescriptor descriptor = new PluginSchemaDescriptor("kotlin.collections.ArrayList", null, 1);

        @Override
        public SchemaDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(ValueEncoder encoder, Object value) {
            List items = (List) value;
            StructureEncoder structure = encoder.openStructure(descriptor);
            for (int i = 0; i < items.size(); i++) {
                // Each item is written at its list position with the Text serializer, so element i
                // of the output is items.get(i).
                structure.writeSerializableElement(descriptor, i, ConsentSectionSerializer.Text.INSTANCE, items.get(i));
            }
            structure.closeStructure(descriptor);
        }

        @Override
        public Object deserialize(ValueDecoder decoder) {
            List items = new ArrayList();
            StructureDecoder structure = decoder.openStructure(descriptor);
            for (int index = structure.nextElementIndex(descriptor); index != -1; index = structure.nextElementIndex(descriptor)) {
                // Items are appended in arrival order. The index is passed to the read call but
                // does not choose a slot in the list.
                items.add(structure.readSerializableElement(descriptor, index, ConsentSectionSerializer.Text.INSTANCE, null));
            }
            structure.closeStructure(descriptor);
            return items;
        }
    }
}
