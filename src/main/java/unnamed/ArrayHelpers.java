/*
 * Copies the non-null elements into a new ArrayList in order; a null array throws
 * NullPointerException in the loop.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The non-null elements of an array, in order.
 */
public final class ArrayHelpers {
    public static List filterNotNull(Object[] items) {
        ArrayList<Object> list = new ArrayList<>();
        for (Object item : items) {
            if (item != null) {
                list.add(item);
            }
        }
        return list;
    }
}
