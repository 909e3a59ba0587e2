/*
 * iterator returns its argument unchanged, so the builder itself serves as the iterator.
 */
package unnamed;

import java.util.Iterator;

/** The iterator of a built sequence. */
public final class SequenceBuilders {
    private SequenceBuilders() {
    }

    public static Iterator iterator(Iterator builder) {
        return builder;
    }
}
