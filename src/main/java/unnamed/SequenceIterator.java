/*
 * Iterator behind three lazy sequence kinds, chosen by the constructor: mode 0 filters by a
 * predicate, mode 2 yields leading elements while a predicate holds, and mode 1 flattens each
 * element into an inner iterator. hasNext computes and caches the next element, or the current
 * inner iterator, in pending, and next hands it out and resets the cache. This lets hasNext be
 * called any number of times between calls to next.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.sequences.Sequence;

public final class SequenceIterator implements Iterator, SequenceStateHolder {
    public final int mode;

    // -1: not computed yet, 0: nothing pending, 1: element ready, 2: exhausted
    public int state;
    public final Iterator iterator;
    public final Sequence source;
    public Object pending;

    public SequenceIterator(FilteredSequence source) {
        this.mode = 0;
        this.source = source;
        this.iterator = source.source.iterator();
        this.state = -1;
    }

    /**
     * Keeps an element when the predicate's result equals keepMatches, so false keeps the
     * non-matching ones. Once the source runs out, state stays 0 and later calls do not advance
     * it.
     */
    public void prepareNext() {
        FilteredSequence sequence = (FilteredSequence) source;

        while (iterator.hasNext()) {
            Object next = iterator.next();

            if ((Boolean) sequence.predicate.invoke(next) == sequence.keepMatches) {
                pending = next;
                state = 1;
                return;
            }
        }

        state = 0;
    }

    /**
     * Reads one element: true from the predicate makes it the next result, while false or an empty
     * source sets state 0. That ends iteration for good, because the element is already consumed
     * and this method runs again only from state -1.
     */
    public void prepareNextWhile() {
        Iterator it = iterator;
        PrefixSequence input = (PrefixSequence) source;

        if (it.hasNext()) {
            Object nextPossibleTerminator = it.next();
            boolean shouldTerminate =  (Boolean) input.predicate.invoke(nextPossibleTerminator);

            if (shouldTerminate) {
                state = 1;
                pending = nextPossibleTerminator;
                return;
            }
        }
        state = 0;
    }

    /**
     * Here pending holds the current inner iterator, and outer elements whose inner iterator is
     * empty are skipped. Example: outer [a, b] with a mapping to nothing and b to [x, y] yields x,
     * then y, then sets state 2.
     */
    public boolean prepareNextFlattened() {
        if (pending != null && ((Iterator)  pending).hasNext()) {
            state = 1;
            return true;
        }

        while (iterator.hasNext()) {
            Object element = iterator.next();

            FlattenedSequence s = (FlattenedSequence) source;
            Iterator inner = (Iterator) s.iteratorSelector.invoke(s.transformer.invoke(element));

            if (inner.hasNext()) {
                pending = inner;
                state = 1;
                return true;
            }
        }

        this.state = 2;
        pending = null;
        return false;
    }

    @Override
    public final boolean hasNext() {
        if (mode == 2) {
            if (state == -1) {
                prepareNextWhile();
            }
            return state == 1;
        }
        else if (mode == 1) {
            // Mode 1 never uses -1: its constructor leaves state at 0, meaning the current inner
            // iterator must be checked again.
            if (state != 1) {
                if (state == 2) {
                    return false;
                } else {
                    return prepareNextFlattened();
                }
            }
            else {
                return true;
            }
        }
        else {
            if (state == -1) {
                prepareNext();
            }
            return state == 1;
        }
    }

    @Override
    public final Object next() {
        if (mode == 2) {
            if (state == -1) {
                prepareNextWhile();
            }
            if (state == 0) {
                throw new NoSuchElementException();
            }
            Object result = pending;
            // Clearing pending and returning to -1 makes the following call compute a fresh
            // element.
            pending = null;
            state = -1;
            return result;
        }
        else if (mode == 1) {
            if (state != 2) {
                if (state != 0 || prepareNextFlattened()) {
                    // Reset to 0 so the following hasNext asks the inner iterator again before
                    // moving the outer one.
                    state = 0;
                    Iterator iter = (Iterator) pending;
                    iter.getClass();
                    return iter.next();
                } else {
                    throw new NoSuchElementException();
                }
            } else {
                throw new NoSuchElementException();
            }
        }
        else {
            if (state == -1) {
                prepareNext();
            }
            if (state == 0) {
                throw new NoSuchElementException();
            }
            Object result = pending;
            pending = null;
            state = -1;
            return result;
        }
    }

    @Override
    public final void remove() {
        if (mode == 2) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
        else if (mode == 1) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
        else {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public SequenceIterator(FlattenedSequence source) {
        this.mode = 1;
        this.source = source;
        this.iterator = source.source.iterator();
    }

    public SequenceIterator(PrefixSequence source) {
        this.mode = 2;
        this.source = source;
        this.iterator = source.source.iterator();
        this.state = -1;
    }
}
