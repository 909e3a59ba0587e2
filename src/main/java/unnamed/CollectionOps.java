/*
 * Thin static forwards to Kotlin's CollectionsKt. None adds logic, except that n1 copies the
 * Kotlin result into a fresh ArrayList so callers may modify it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Collection operations (Kotlin's under their shrunk names): n1 joins two collections into a new
 * list, Z0 is the first element, z1 a list copy.
 */
public final class CollectionOps {
    private CollectionOps() {
    }

    public static ArrayList n1(Collection first, Iterable second) {
        return new ArrayList(CollectionsKt.plus(first, second));
    }

    public static Object Z0(List items) {
        // Throws NoSuchElementException on an empty list, as Kotlin's first does.
        return CollectionsKt.first(items);
    }

    public static List z1(Iterable items) {
        return CollectionsKt.toList(items);
    }
}
