/*
 * Copies into an ArrayList, so unlike a bare Arrays.asList the result can grow and is detached
 * from the array.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Array helpers. */
public final class ArrayUtil {
    private ArrayUtil() {
    }

    public static List toList(Object[] items) {
        return new ArrayList(Arrays.asList(items));
    }
}
