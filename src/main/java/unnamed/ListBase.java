/*
 * An abstract contract only. toArray returns Object, so each subclass can return its own primitive
 * array type.
 */
package unnamed;

/** A primitive-valued list: its size, its values as an array, room for more. */
public abstract class ListBase {
    public abstract int size();

    public abstract Object toArray();

    public abstract void ensureCapacity(int minCapacity);
}
