/*
 * A key based only on the position, so keys made for the same index compare and hash equal.
 */
package unnamed;

/** The default key of a lazy list item that has none of its own: its index. */
public class DefaultLazyKey {
    public final int index;

    public DefaultLazyKey(int index) {
        this.index = index;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof also accepts subclasses, so a subclass instance with the same index is equal
        // too.
        return other instanceof DefaultLazyKey && ((DefaultLazyKey) other).index == index;
    }

    @Override
    public int hashCode() {
        // The hash is the index itself, which agrees with equals.
        return index;
    }

    @Override
    public String toString() {
        return "DefaultLazyKey(index=" + index + ")";
    }
}
