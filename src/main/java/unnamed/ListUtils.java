package unnamed;

import java.util.List;

/** The first n items of a list (Kotlin's take). */
public final class ListUtils {
    private ListUtils() {
    }

    public static List take(List list, int n) {
        return ListSlicing.take(list, n);
    }
}
