/*
 * Zero-size read-only set singleton n: iteration yields nothing, contains is false for every
 * value, and add throws UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/**
 * The shared empty, read-only set (of a form's countries or choices).
 */
public final class EmptySet extends AbstractSet<Object> {
    public static final EmptySet n = new EmptySet();

    @Override
    public Iterator<Object> iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
