/*
 * Converts LinkAuthIntent to and from an encoder structure holding one element, status, whose
 * serializer comes from the intent's lazily held serializer array. The shared descriptor names the
 * type and declares that single element.
 */
package unnamed;

public final class LinkAuthIntentSerializer implements PluginSerializer {

	public static final LinkAuthIntentSerializer INSTANCE;
	private static final SchemaDescriptor descriptor;

	@Override
	public SchemaDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public Object deserialize(ValueDecoder decoder) {
		SchemaDescriptor schema = descriptor;
		StructureDecoder structure = decoder.openStructure(schema);
		LazyValue[] serializers = LinkAuthIntent.serializers;
		int seenMask = 0;
		LinkAuthStatus status = null;
		boolean reading = true;

		while (reading) {
			int index = structure.nextElementIndex(schema);
			// An index of -1 ends the structure; any index other than 0 goes to
			// Failures.unknownIndex.
			if (index == -1) {
				reading = false;
			} else if (index == 0) {
				status = (LinkAuthStatus) structure.readSerializableElement(schema, 0, (ValueSerializer) serializers[0].getValue(), status);
				// Bit 0 records that status was read; the mask is passed with the value to the
				// LinkAuthIntent constructor.
				seenMask = 1;
			} else {
				Failures.unknownIndex(index);
				return null;
			}
		}

		structure.closeStructure(schema);
		return new LinkAuthIntent(seenMask, status);
	}

	@Override
	public void serialize(ValueEncoder encoder, Object value) {
		LinkAuthIntent intent = (LinkAuthIntent) value;
		intent.getClass();
		SchemaDescriptor schema = descriptor;
		StructureEncoder structure = encoder.openStructure(schema);
		// Status is always written as element 0, using the same serializer the reader uses.
		structure.writeSerializableElement(schema, 0, (ValueSerializer) LinkAuthIntent.serializers[0].getValue(), intent.status);
		structure.closeStructure(schema);
	}

	@Override
	public ValueSerializer[] childSerializers() {
		ValueSerializer statusSerializer = (ValueSerializer) LinkAuthIntent.serializers[0].getValue();
		return new ValueSerializer[]{statusSerializer};
	}

	static {
		// INSTANCE is assigned before the descriptor is built, because the descriptor takes it as
		// an argument.
		LinkAuthIntentSerializer instance = new LinkAuthIntentSerializer();
		INSTANCE = instance;
		PluginSchemaDescriptor schema = new PluginSchemaDescriptor("com.stripe.android.model.LinkAuthIntent", INSTANCE, 1);
		schema.declareElement(false, "status");
		descriptor = schema;
	}

}
