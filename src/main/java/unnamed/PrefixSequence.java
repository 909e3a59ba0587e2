/*
 * A lazy sequence that pairs a source with a predicate and leaves the iteration itself to
 * SequenceIterator.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** The leading elements of source while predicate holds. */
public final class PrefixSequence implements Sequence {
    public final Sequence source;
    public final Function1 predicate;

    public PrefixSequence(Sequence source, Function1 predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public final Iterator iterator() {
        // Each call builds a new SequenceIterator over this sequence.
        return new SequenceIterator(this);
    }
}
