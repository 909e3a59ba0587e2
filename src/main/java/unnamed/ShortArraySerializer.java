/*
 * Serializes short arrays as a sequence of short elements, one per index, using a shared short
 * serializer for each value. Decoding appends to a growable ShortArrayBuilder whose position
 * counts the elements read, and encoding writes the first size values.
 */
package unnamed;

public final class ShortArraySerializer extends PrimitiveArraySerializer {
    public static final ShortArraySerializer INSTANCE = new ShortArraySerializer(ShortSerializer.INSTANCE);

    public ShortArraySerializer(SerializationStrategyBase primitiveSerializer) {
        super(primitiveSerializer);
    }

    @Override
    public final int size(Object obj) {
        return ((ShortArrayValue) obj).values.length;
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int index, Object obj) {
        ShortArrayBuilder shortArrayBuilder = (ShortArrayBuilder) obj;
        shortArrayBuilder.getClass();
        short decodeShort = decoder.decodeElement(descriptor, index).decodeShort();
        // Capacity is grown before the write, so position always indexes inside the buffer.
        ArrayBuilderBase.ensureExtraCapacity(shortArrayBuilder);
        short[] buffer = shortArrayBuilder.buffer;
        int position = shortArrayBuilder.position;
        // Writes at the current position, then advances position by one.
        shortArrayBuilder.position = position + 1;
        buffer[position] = decodeShort;
    }

    @Override
    public final Object toBuilder(Object obj) {
        short[] values = ((ShortArrayValue) obj).values;
        ShortArrayBuilder shortArrayBuilder = new ShortArrayBuilder();
        // The builder starts on the given array itself, with position at its end, and then
        // ensureCapacity(10) is applied.
        shortArrayBuilder.buffer = values;
        shortArrayBuilder.position = values.length;
        shortArrayBuilder.ensureCapacity(10);
        return shortArrayBuilder;
    }

    @Override
    public final Object empty() {
        // A zero-length array is used for the empty value.
        short[] values = new short[0];
        return new ShortArrayValue(values);
    }

    @Override
    public final void writeContent(CompositeEncoder encoder, Object obj, int size) {
        short[] values = ((ShortArrayValue) obj).values;
        encoder.getClass();
        // Writes only the first size entries, so size must not exceed the array length.
        for (int index = 0; index < size; index++) {
            encoder.encodeElement(descriptor, index).encodeShort(values[index]);
        }
    }
}
