/*
 * Routes PrimitiveArraySerializer's size(value) to the subclass's collectionSize, so each array
 * kind only needs to report its own length.
 */
package unnamed;

/** A primitive array serializer whose size is the array's length (collectionSize). */
public abstract class ArraySerializerBase extends PrimitiveArraySerializer {
    public ArraySerializerBase(SerializationStrategyBase elementSerializer) {
        super(elementSerializer);
    }

    public abstract int collectionSize(Object value);

    @Override
    public final int size(Object value) {
        return collectionSize(value);
    }
}
