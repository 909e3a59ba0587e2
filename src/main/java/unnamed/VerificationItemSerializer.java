/*
 * Encodes a verification session held as a KeyValue pair, with first as the type and second as the
 * state, each through its own enum serializer under a two-element descriptor. serialize writes
 * elements 0 and 1 in order. deserialize reads elements in whatever order the decoder reports
 * them, starting from Unknown defaults. Both methods open a structure and close it when done.
 */
package unnamed;

// Serializes a Link verification session: its type and state.
public final class VerificationItemSerializer implements ValueSerializer {
    public static final VerificationItemSerializer INSTANCE = new VerificationItemSerializer();
    private final PluginSchemaDescriptor descriptor;
    private final EnumDescriptorSerializer typeSerializer = new EnumDescriptorSerializer("com.stripe.android.model.ConsumerSession.VerificationSession.SessionType", SessionType.values());
    private final EnumDescriptorSerializer stateSerializer = new EnumDescriptorSerializer("com.stripe.android.model.ConsumerSession.VerificationSession.SessionState", VerificationState.values());

    private VerificationItemSerializer() {
        this.descriptor = new PluginSchemaDescriptor("com.stripe.android.model.ConsumerSession.VerificationSession", null, 2);
        // Elements are declared in index order, so type is 0 and state is 1; these are the indices
        // that serialize and deserialize use.
        this.descriptor.declareElement(false, "type");
        this.descriptor.declareElement(false, "state");
    }

    @Override
    public final SchemaDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        // The value must be a KeyValue; anything else throws ClassCastException.
        KeyValue session = (KeyValue) value;
        StructureEncoder structure = encoder.openStructure(this.descriptor);
        structure.writeSerializableElement(this.descriptor, 0, this.typeSerializer, session.first);
        structure.writeSerializableElement(this.descriptor, 1, this.stateSerializer, session.second);
        structure.closeStructure(this.descriptor);
    }

    // A session reads back as the pair (type, state).
    @Override
    public final Object deserialize(ValueDecoder decoder) {
        StructureDecoder structure = decoder.openStructure(this.descriptor);
        Object type = SessionType.Unknown;
        Object state = VerificationState.Unknown;
        // nextElementIndex gives -1 when no elements are left, and indices other than 0 and 1 are
        // skipped.
        for (int index = structure.nextElementIndex(this.descriptor); index != -1; index = structure.nextElementIndex(this.descriptor)) {
            if (index == 0) {
                // The current value is passed in as the previous one. A missing element keeps
                // Unknown, so input with only the state Verified gives (Unknown, Verified).
                type = structure.readSerializableElement(this.descriptor, 0, this.typeSerializer, type);
            } else if (index == 1) {
                state = structure.readSerializableElement(this.descriptor, 1, this.stateSerializer, state);
            }
        }
        structure.closeStructure(this.descriptor);
        return new KeyValue(type, state);
    }
}
