/*
 * A lazy filtering Sequence: nothing is evaluated until iteration, and each iterator() call
 * returns a fresh SequenceIterator over this configuration.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** The elements of source for which predicate gives keepMatches, lazily. */
public final class FilteredSequence implements Sequence {
    public final Sequence source;
    /**
     * When this is false, the sequence keeps the elements for which the predicate is false, which
     * gives filterNot behaviour.
     */
    public final boolean keepMatches;
    public final Function1 predicate;

    public FilteredSequence(Sequence source, boolean keepMatches, Function1 predicate) {
        this.source = source;
        this.keepMatches = keepMatches;
        this.predicate = predicate;
    }

    @Override
    public final Iterator iterator() {
        return new SequenceIterator(this);
    }
}
