/*
 * Arrays.asList gives a fixed-size list backed by the array: writes go through to the array, and
 * add or remove throw.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/** Array to list (Kotlin's listOf(vararg)). */
public final class ArrayConversions {
    private ArrayConversions() {
    }

    public static List toList(Object[] items) {
        return Arrays.asList(items);
    }
}
