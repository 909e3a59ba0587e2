/*
 * Static array helpers: copying a byte range, boxing bytes into a list, joining two byte arrays,
 * and dropping nulls from object arrays. Each returns a new array or list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Byte array helpers (Kotlin's copyOfRange, toList, plus). */
public final class ArrayAccess {
    private ArrayAccess() {
    }

    public static byte[] copyRange(int from, int to, byte[] array) {
        // Arrays.copyOfRange takes from inclusive and to exclusive. A to past the end pads with
        // zeros, and a from greater than to throws IllegalArgumentException.
        return Arrays.copyOfRange(array, from, to);
    }

    public static List toList(byte[] array) {
        ArrayList list = new ArrayList(array.length);
        for (byte b : array) {
            list.add(Byte.valueOf(b));
        }
        return list;
    }

    public static byte[] concat(byte[] a, byte[] b) {
        // copyOf sizes the result for both arrays and fills in a; arraycopy then places b right
        // after it. Example: [1, 2] and [3] give [1, 2, 3].
        byte[] out = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }

    // The array's non-null elements, in order.
    public static List filterNotNull(Object[] array) {
        java.util.ArrayList list = new java.util.ArrayList();
        for (Object item : array) {
            if (item != null) {
                list.add(item);
            }
        }
        return list;
    }

    // The non-null items, in order (Kotlin's listOfNotNull).
    public static List listOfNonNull(Object[] items) {
        java.util.ArrayList list = new java.util.ArrayList();
        for (Object item : items) {
            if (item != null) {
                list.add(item);
            }
        }
        return list;
    }

    // The non-null elements, in order.
    public static List listOfPresent(Element[] elements) {
        // An Element[] passes as Object[] because Java arrays are covariant.
        return listOfNonNull(elements);
    }
}
