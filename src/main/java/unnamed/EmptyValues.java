/*
 * Zero-size RandomAccess list singleton, also reachable as EMPTY, with UNINITIALIZED as a separate
 * object compared only by identity. It also hosts renderIcon, which works with the composer passed
 * in.
 */
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/** The empty read-only list, and the sentinel of a value not yet computed. */
public final class EmptyValues extends AbstractList implements RandomAccess {
    public static final EmptyValues INSTANCE = new EmptyValues();
    public static final EmptyValues EMPTY = INSTANCE;
    // marks a lazy value that has not been computed yet
    public static final Object UNINITIALIZED = new Object();

    private EmptyValues() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + '.');
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }

    /** Puts the icon in the composition: it is remembered in its own group and replaced when it changes. */
    public final void renderIcon(android.graphics.drawable.Icon icon, AbstractComposer composer, int changed) {
        composer.X(-1939271427);
        // The comparison is by reference, so a different Icon object reaches g0 even when it shows
        // the same image, while the same object skips it.
        if (composer.L() != icon) {
            composer.g0(icon);
        }
        composer.p(false);
    }
}
