/*
 * Static helpers over Iterables and Lists, each building a new result and leaving its input
 * unchanged. Several take Kotlin-style default masks or forward between overloads, and
 * CollectionUtils reuses contains and joinToString from here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Iterable helpers: membership, the first n or last n elements, joining to text, concatenation,
 * copies and the first element.
 */
public final class CollectionJoiner {
    public static boolean contains(Iterable items, Object element) {
        // A Collection answers through its own contains, which lets a hash set reply without the
        // linear scan below.
        if (items instanceof Collection) {
            return ((Collection) items).contains(element);
        }
        for (Object item : items) {
            // Objects.equals lets a null element match a null query.
            if (java.util.Objects.equals(item, element)) {
                return true;
            }
        }
        return false;
    }

    public static List take(Iterable items, int count) {
        // A count of 0 is allowed and yields an empty list; only negative counts throw.
        if (count < 0) {
            throw new IllegalArgumentException("Requested element count " + count + " is less than zero.");
        }
        ArrayList<Object> list = new ArrayList<>();
        for (Object item : items) {
            // The size check comes before the add, so exactly count elements are kept, or all of
            // them when the iterable is shorter: take of [a, b, c] with count 2 gives [a, b].
            if (list.size() == count) {
                break;
            }
            list.add(item);
        }
        return list;
    }

    public static List takeLast(int count, List items) {
        // Takes the same arguments in the other order and returns the same result.
        return takeLast(items, count);
    }

    public static List takeLast(List items, int count) {
        if (count < 0) {
            throw new IllegalArgumentException("Requested element count " + count + " is less than zero.");
        }
        // The start index is max(0, size - count): [a, b, c] with count 2 starts at 1 and gives
        // [b, c], while count 5 starts at 0 and gives the whole list. The sublist is copied into a
        // new ArrayList.
        return new ArrayList<>(items.subList(Math.max(0, items.size() - count), items.size()));
    }

    /**
     * Mask bits mark the arguments left at their defaults: 1 separator ", ", 2 prefix "", 4
     * postfix "", 8 limit (none), 16 truncated "...", 32 transform (none).
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Object transform, int mask) {
        // The prefix is empty when mask bit 2 is set or the prefix is null.
        StringBuilder builder = new StringBuilder((mask & 2) != 0 || prefix == null ? "" : prefix);
        // Likewise, the separator falls back to ", " for mask bit 1 or null, so [1, 2, 3] with
        // mask 7 gives "1, 2, 3".
        CharSequence sep = (mask & 1) != 0 || separator == null ? ", " : separator;
        boolean first = true;
        for (Object item : items) {
            // The separator goes before every element except the first, so an empty iterable
            // yields just the prefix plus the postfix.
            if (!first) {
                builder.append(sep);
            }
            first = false;
            // A transform that is a Function1 maps each element; otherwise the element itself goes
            // to StringBuilder.append, which prints null as "null".
            builder.append(transform instanceof kotlin.jvm.functions.Function1
                    ? ((kotlin.jvm.functions.Function1) transform).invoke(item) : item);
        }
        return builder.append((mask & 4) != 0 || postfix == null ? "" : postfix).toString();
    }

    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Object transform, int mask) {
        // Returns the same result as joinToString with identical arguments.
        return joinToString(items, separator, prefix, postfix, transform, mask);
    }

    public static List plus(Collection first, Iterable second) {
        // Copies first, then appends second, so neither input changes and the elements of first
        // come before those of second.
        ArrayList<Object> list = new ArrayList<>(first);
        for (Object item : second) {
            list.add(item);
        }
        return list;
    }

    public static List toList(Iterable items) {
        ArrayList<Object> list = new ArrayList<>();
        for (Object item : items) {
            list.add(item);
        }
        return list;
    }

    public static java.util.Set toSet(Iterable items) {
        // LinkedHashSet drops later duplicates and keeps the order in which elements were first
        // seen: [b, a, b] gives [b, a].
        java.util.LinkedHashSet<Object> set = new java.util.LinkedHashSet<>();
        for (Object item : items) {
            set.add(item);
        }
        return set;
    }

    public static Object firstOrNull(Iterable items) {
        java.util.Iterator iterator = items.iterator();
        // Returns null for an empty iterable, which cannot be told apart from a null first
        // element.
        return iterator.hasNext() ? iterator.next() : null;
    }

    public static Object first(Iterable items) {
        java.util.Iterator iterator = items.iterator();
        if (!iterator.hasNext()) {
            // Unlike firstOrNull, an empty iterable throws NoSuchElementException instead of
            // returning null.
            throw new java.util.NoSuchElementException("Collection is empty.");
        }
        return iterator.next();
    }

    public static ArrayList toMutableList(List items) {
        // Returns a new ArrayList copy, so later changes to it do not reach items.
        return new ArrayList<>(items);
    }

    public static Object firstItem(List items) {
        if (items.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return items.get(0);
    }

    public static Object lastOrNull(List items) {
        // Returns the last element by index, or null when the list is empty.
        return items.isEmpty() ? null : items.get(items.size() - 1);
    }

    // The only element, or null when there is none or more than one.
    public static Object singleOrNull(List items) {
        return items.size() == 1 ? items.get(0) : null;
    }
}
