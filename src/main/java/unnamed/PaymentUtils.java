/*
 * Stateless static helpers: integer, long and float clamps, an exclusive int range, a cause-chain
 * test for unreachable networks, map copies that keep iteration order, and the message and
 * category reported for a failure. None of them keeps state. The map helpers always build a new
 * map and leave the argument untouched.
 */
package unnamed;

import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Number ranges and clamping, the network-failure test of device preparation, read-only maps
 * and the analytics form of a payment failure.
 */
public final class PaymentUtils {
    // from until to, to excluded
    public static IndexRange until(int from, int to) {
        // For to equal to Integer.MIN_VALUE, to - 1 would wrap to Integer.MAX_VALUE, so that case
        // returns the range 1 to 0 instead. Otherwise, for example, until(2, 5) gives 2 to 4 with
        // step 1.
        if (to <= Integer.MIN_VALUE) {
            return new IndexRange(1, 0, 1);
        }
        return new IndexRange(from, to - 1, 1);
    }

    public static int clamp(int value, int min, int max) {
        // Both int clamps pass straight to FloatMath.coerceIn, so its handling of an inverted
        // range applies to them.
        return FloatMath.coerceIn(value, min, max);
    }

    public static long clamp(long value, long min, long max) {
        // An inverted range throws before any clamping, and equal bounds return that bound.
        // Example: clamp(15, 0, 10) takes min(10, 15) = 10, then max(0, 10) = 10. clamp(-3, 0, 10)
        // gives 0.
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return Math.max(min, Math.min(max, value));
    }

    /**
     * True when the cause chain (at most 12 links) shows the network was unreachable: no DNS
     * answer, a refused or unroutable connection, or a timeout.
     */
    public static boolean isNetworkUnavailable(Throwable error) {
        // A null error skips the loop and yields false. The 12-link cap ends the walk on a cause
        // chain that loops back on itself. instanceof also matches subclasses. Example: an
        // IOException whose cause is a SocketTimeoutException matches on the second link.
        int depth = 0;
        for (Throwable next = error; next != null && depth < 12; next = next.getCause(), depth++) {
            if (next instanceof UnknownHostException || next instanceof ConnectException
                    || next instanceof NoRouteToHostException || next instanceof SocketTimeoutException) {
                return true;
            }
        }
        return false;
    }

    public static Map toReadOnlyMap(Map map) {
        // The argument is copied first, so later changes to it do not show through. The copy keeps
        // the argument's iteration order, and writes to the result throw
        // UnsupportedOperationException.
        return Collections.unmodifiableMap(new LinkedHashMap<>(map));
    }

    public static float clampFloat(float value, float min, float max) {
        // Follows the same rule as the long clamp. A NaN value stays NaN through Math.min and
        // Math.max, so it is returned unchanged.
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return Math.max(min, Math.min(max, value));
    }

    public static int clampInt(int value, int min, int max) {
        return FloatMath.coerceIn(value, min, max);
    }

    /**
     * A failure as the payment analytics report it: its message (else its type) and a category,
     * networkError for I/O, invalidRequestError for bad arguments, unknownError otherwise.
     */
    public static PaymentError describeError(Throwable error) {
        // Example: a new IllegalStateException with no message gives message IllegalStateException
        // and category unknownError.
        String message = error.getMessage() != null ? error.getMessage() : error.getClass().getSimpleName();
        // IOException is tested first, so I/O failures such as UnknownHostException are
        // networkError. Subclasses such as NumberFormatException still count as
        // invalidRequestError.
        String category = error instanceof java.io.IOException ? "networkError"
                : error instanceof IllegalArgumentException ? "invalidRequestError" : "unknownError";
        return new PaymentError(message, category);
    }

    // The payment mode of a payment sheet's state.
    public static PaymentMode paymentModeOf(PaymentSheetState state) {
        return state.mode;
    }

    // The map without its null values, in order.
    public static Map dropNullValues(Map map) {
        // Example: {a=1, b=null, c=3} gives {a=1, c=3} in that order; the argument is not
        // modified.
        LinkedHashMap<Object, Object> result = new LinkedHashMap<>();
        for (Object key : map.keySet()) {
            Object value = map.get(key);
            if (value != null) {
                result.put(key, value);
            }
        }
        return result;
    }

    public static LinkedHashMap copy(Map map) {
        // A shallow copy in the argument's iteration order; keys and values are shared with the
        // argument.
        return new LinkedHashMap<>(map);
    }

    // Runs block for a node, observing the state it reads (reads are not tracked in this layer,
    // so the block simply runs).
    public static void observe(Object node, Object block) {
        // A block that is neither a Function0 nor a Supplier fails the cast with
        // ClassCastException. The block's return value is discarded.
        if (block instanceof kotlin.jvm.functions.Function0) {
            ((kotlin.jvm.functions.Function0) block).invoke();
        } else {
            ((Supplier) block).get();
        }
    }

    // How a redirect's return is handled for the intent it came from.
    public static IntentSource.Mode resolveMode(IntentSource source) {
        return source.mode;
    }

    // A primitive serial descriptor with the given serial name and kind.
    public static PrimitiveDescriptor createDescriptor(String serialName, String kind) {
        return new PrimitiveDescriptor(serialName, kind);
    }

    // A serial descriptor of the given name and kind over its elements.
    public static BuiltSerialDescriptor r(String serialName, PolymorphicKind kind, SerialElement[] elements, DescriptorBuilderAction builder) {
        return new BuiltSerialDescriptor(serialName, kind, elements, null);
    }
}
