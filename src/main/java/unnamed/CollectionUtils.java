/*
 * Static collection helpers reached under several names. The three size functions share
 * collectionSizeOrDefault, and contains and joinToString forward to CollectionJoiner. The rest
 * build fresh lists or sets, except wrapList, which returns a view over its argument.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Collection helpers (Kotlin's collection functions): capacity hints, joining, concatenation,
 * first/min/max, sorting and de-duplication.
 */
public final class CollectionUtils {
    // The size of a collection, else the default (for sizing a destination list).
    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }

    public static int sizeOrDefault(Iterable items, int defaultSize) {
        // Another name for collectionSizeOrDefault, with the same result.
        return collectionSizeOrDefault(items, defaultSize);
    }

    public static int sizeHint(Iterable items, int defaultSize) {
        return collectionSizeOrDefault(items, defaultSize);
    }

    public static boolean contains(Iterable items, Object element) {
        return CollectionJoiner.contains(items, element);
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Object transform, int mask) {
        // The mask bits and defaults are those of CollectionJoiner.joinToString, which does the
        // work.
        return CollectionJoiner.joinToString(items, separator, prefix, postfix, transform, mask);
    }

    // first followed by the elements of second
    public static List u1(Collection first, Iterable second) {
        ArrayList<Object> list = new ArrayList<>(first);
        for (Object item : second) {
            list.add(item);
        }
        return list;
    }

    public static List plusElement(Collection items, Object element) {
        // Copies and then adds, so the original collection is unchanged: [a, b] plus c gives a new
        // [a, b, c].
        ArrayList<Object> list = new ArrayList<>(items);
        list.add(element);
        return list;
    }

    public static List z1(Collection items) {
        // Returns a new ArrayList copy of the collection, in iteration order.
        return new ArrayList<>(items);
    }

    public static Set toSet(Iterable items) {
        // Keeps the order in which elements were first seen and drops later duplicates.
        LinkedHashSet<Object> set = new LinkedHashSet<>();
        for (Object item : items) {
            set.add(item);
        }
        return set;
    }

    public static List toDistinctList(Iterable items) {
        // Removes duplicates while keeping order: [b, a, b] gives [b, a].
        return new ArrayList<>(toSet(items));
    }

    public static Object first(List items) {
        if (items.isEmpty()) {
            // An empty list throws rather than returning null; firstOrNull below is the form that
            // returns null.
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return items.get(0);
    }

    public static Object firstOrNull(Iterable items) {
        java.util.Iterator iterator = items.iterator();
        return iterator.hasNext() ? iterator.next() : null;
    }

    public static Comparable minOrNull(Iterable items) {
        Comparable min = null;
        for (Object item : items) {
            // The strict < keeps the earliest of equal minima. Elements must be Comparable to one
            // another, or the cast and compareTo throw ClassCastException. An empty iterable
            // returns null.
            if (min == null || ((Comparable) item).compareTo(min) < 0) {
                min = (Comparable) item;
            }
        }
        return min;
    }

    public static Comparable maxOrNull(Iterable items) {
        Comparable max = null;
        for (Object item : items) {
            // The strict > likewise keeps the earliest of equal maxima.
            if (max == null || ((Comparable) item).compareTo(max) > 0) {
                max = (Comparable) item;
            }
        }
        return max;
    }

    public static List sorted(Iterable items) {
        ArrayList list = new ArrayList<>();
        for (Object item : items) {
            list.add(item);
        }
        // Collections.sort uses natural order and is stable, so equal elements keep their input
        // order; elements that are not Comparable throw ClassCastException.
        Collections.sort(list);
        return list;
    }

    public static List flatten(Iterable lists) {
        ArrayList<Object> list = new ArrayList<>();
        for (Object inner : lists) {
            // Every outer element must itself be Iterable, or the cast throws ClassCastException.
            // Inner order is kept: [[1, 2], [3]] gives [1, 2, 3].
            for (Object item : (Iterable) inner) {
                list.add(item);
            }
        }
        return list;
    }

    // A read-only view of the list.
    public static List wrapList(List items) {
        // Changes to items show through the view, and any write through the view throws
        // UnsupportedOperationException.
        return Collections.unmodifiableList(items);
    }
}
