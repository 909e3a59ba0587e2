/*
 * Subclasses supply hasNext and nextInt; next() boxes each nextInt result into an Integer.
 */
package unnamed;

/** An iterator over ints without boxing: nextInt() gives the next value. */
public abstract class IntCursor implements java.util.Iterator {
    public abstract int nextInt();

    @Override
    public final Object next() {
        return nextInt();
    }
}
