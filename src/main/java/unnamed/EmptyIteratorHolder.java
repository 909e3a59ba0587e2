/*
 * Shares one empty iterator from Collections: hasNext is false and next throws
 * NoSuchElementException.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;

/** The shared empty iterator. */
public final class EmptyIteratorHolder {
    public static final Iterator INSTANCE = Collections.emptyIterator();

    private EmptyIteratorHolder() {
    }
}
