/*
 * Lazy iteration helpers. generateSequence walks from a seed by applying next until it gets null,
 * take limits how many elements are pulled, and toList drains an Iterable into an ArrayList. They
 * compose, for example toList(take(generateSequence(t, f), n)).
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

/** Sequences of throwables: a throwable followed by what next gives for it (its cause), until null. */
public final class ThrowableChains {
    private ThrowableChains() {
    }

    public static Iterable generateSequence(final Object seed, final Function1 next) {
        // Each iterator() call starts a fresh walk from seed; a null seed gives an empty sequence.
        return () -> new Iterator() {
            private Object current = seed;

            @Override
            public boolean hasNext() {
                return this.current != null;
            }

            @Override
            public Object next() {
                if (this.current == null) {
                    throw new NoSuchElementException();
                }
                Object value = this.current;
                // next is applied as each element is handed out, so it runs once per element,
                // including the last, whose result is null.
                Object following = next.invoke(value);
                // A throwable that is its own cause ends the chain.
                this.current = following == value ? null : following;
                return value;
            }
        };
    }

    /** At most count leading elements. */
    public static Iterable take(final Iterable items, final int count) {
        return () -> new Iterator() {
            private final Iterator source = items.iterator();
            // Example: count 2 over a, b, c yields a then b; a count of 0 or below yields nothing.
            private int left = count;

            @Override
            public boolean hasNext() {
                return this.left > 0 && this.source.hasNext();
            }

            @Override
            public Object next() {
                // Only the count is checked here; if the source runs out first, source.next()
                // throws its own exception.
                if (this.left <= 0) {
                    throw new NoSuchElementException();
                }
                this.left--;
                return this.source.next();
            }
        };
    }

    /**
     * Reads to the end, so the Iterable must be finite; generateSequence stops only at null or a
     * direct self-reference, so bound it with take where a longer loop could occur.
     */
    public static List toList(Iterable items) {
        ArrayList list = new ArrayList();
        for (Object item : items) {
            list.add(item);
        }
        return list;
    }
}
