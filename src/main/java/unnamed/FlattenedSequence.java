/*
 * A lazy flat-map Sequence: iteration walks source, applies transformer to each element, and
 * iterates whatever iteratorSelector returns for it before moving on to the next element.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** Each element of source turned by transformer into something iteratorSelector iterates, in turn. */
public final class FlattenedSequence implements Sequence {
    public final Sequence source;
    public final Function1 transformer;
    public final Function1 iteratorSelector;

    public FlattenedSequence(Sequence source, Function1 transformer, Function1 iteratorSelector) {
        this.source = source;
        this.transformer = transformer;
        this.iteratorSelector = iteratorSelector;
    }

    @Override
    public final Iterator iterator() {
        // Returns a fresh SequenceIterator on each call, so nothing is computed until iteration
        // starts and each iteration starts over.
        return new SequenceIterator(this);
    }
}
