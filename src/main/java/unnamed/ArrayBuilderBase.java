/*
 * Subclasses own the storage. Callers grow it with ensureExtraCapacity before writing the next
 * element at index size().
 */
package unnamed;

/** Collects decoded elements of a primitive array; build() gives the array of size() elements. */
public abstract class ArrayBuilderBase {
    public abstract int size();

    public abstract void ensureCapacity(int capacity);

    public abstract Object build();

    // Room for one more element at size().
    public static void ensureExtraCapacity(ArrayBuilderBase builder) {
        builder.ensureCapacity(builder.size() + 1);
    }
}
