/*
 * Maps a two-field contact to and from a KeyValue pair. Element 0 is first (the email) and element
 * 1 is second (the phone); both are written and read as strings inside one structure.
 */
package unnamed;

// Serializes a Link consumer's contact: email address and phone number.
public final class ConsumerItemSerializer implements ValueSerializer {
    public static final ConsumerItemSerializer INSTANCE = new ConsumerItemSerializer();
    private final PluginSchemaDescriptor descriptor;

    private ConsumerItemSerializer() {
        this.descriptor = new PluginSchemaDescriptor("com.stripe.android.model.ConsumerSession", null, 2);
        this.descriptor.declareElement(false, "email_address");
        // Both elements are declared not optional, and the order of declaration fixes the indices
        // 0 and 1 used below.
        this.descriptor.declareElement(false, "redacted_formatted_phone_number");
    }

    @Override
    public final SchemaDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        KeyValue consumer = (KeyValue) value;
        StructureEncoder structure = encoder.openStructure(this.descriptor);
        // first goes to index 0 and second to index 1; swapping these lines would swap email and
        // phone in the output.
        structure.writeSerializableElement(this.descriptor, 0, StringItemSerializer.INSTANCE, consumer.first);
        structure.writeSerializableElement(this.descriptor, 1, StringItemSerializer.INSTANCE, consumer.second);
        structure.closeStructure(this.descriptor);
    }

    // A consumer reads back as the pair (email, phone).
    @Override
    public final Object deserialize(ValueDecoder decoder) {
        StructureDecoder structure = decoder.openStructure(this.descriptor);
        Object email = null;
        Object phone = null;
        // Reads until the decoder reports -1. Each read is handed the value so far, so a repeated
        // element replaces the earlier value.
        for (int index = structure.nextElementIndex(this.descriptor); index != -1; index = structure.nextElementIndex(this.descriptor)) {
            if (index == 0) {
                email = structure.readSerializableElement(this.descriptor, 0, StringItemSerializer.INSTANCE, email);
            } else if (index == 1) {
                phone = structure.readSerializableElement(this.descriptor, 1, StringItemSerializer.INSTANCE, phone);
            }
        }
        structure.closeStructure(this.descriptor);
        // An element that never arrives stays null in the returned pair.
        return new KeyValue(email, phone);
    }
}
