/*
 * Serializes boolean[] values as element-by-element collections by filling in the boolean-specific
 * steps of ArraySerializerBase. It reports the array length and writes each element through the
 * encoder. On decode it reads elements one at a time into a growable BooleanBuilder, which can
 * start from an existing array.
 */
package unnamed;

public final class BooleanArraySerializer extends ArraySerializerBase {
    /**
     * Shared instance wired to the boolean element serializer.
     */
    public static final BooleanArraySerializer INSTANCE = new BooleanArraySerializer(BooleanElementSerializer.INSTANCE);

    public BooleanArraySerializer(SerializationStrategyBase elementSerializer) {
        super(elementSerializer);
    }

    @Override
    public final int collectionSize(Object obj) {
        boolean[] zArr = (boolean[]) obj;
        zArr.getClass();
        return zArr.length;
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int i, Object obj) {
        BooleanBuilder builder = (BooleanBuilder) obj;
        builder.getClass();
        boolean value = decoder.decodeBooleanElement(descriptor, i);
        // Capacity is grown before the store, so the write at the post-incremented position stays
        // inside values.
        ArrayBuilderBase.ensureExtraCapacity(builder);
        builder.values[builder.position++] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        boolean[] zArr = (boolean[]) obj;
        zArr.getClass();
        BooleanBuilder builder = new BooleanBuilder();
        builder.values = zArr;
        // Position starts at the end of the existing values, so decoded elements are appended
        // after them rather than overwriting them.
        builder.position = zArr.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        return new boolean[0];
    }

    @Override
    public final void writeContent(CompositeEncoder encoder, Object obj, int i) {
        boolean[] zArr = (boolean[]) obj;
        encoder.getClass();
        zArr.getClass();
        // Only the first i elements are written; the count comes from the caller, not from
        // zArr.length.
        for (int i2 = 0; i2 < i; i2++) {
            encoder.encodeBooleanElement(descriptor, i2, zArr[i2]);
        }
    }
}
