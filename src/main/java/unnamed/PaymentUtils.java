package unnamed;

import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * Number ranges and clamping, and the network-failure test of device preparation.
 */
public final class PaymentUtils {
    // from until to, to excluded
    public static IndexRange until(int from, int to) {
        if (to <= Integer.MIN_VALUE) {
            return new IndexRange(1, 0, 1);
        }
        return new IndexRange(from, to - 1, 1);
    }

    public static int clamp(int value, int min, int max) {
        return FloatMath.coerceIn(value, min, max);
    }

    public static long clamp(long value, long min, long max) {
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
        int depth = 0;
        for (Throwable next = error; next != null && depth < 12; next = next.getCause(), depth++) {
            if (next instanceof UnknownHostException || next instanceof ConnectException
                    || next instanceof NoRouteToHostException || next instanceof SocketTimeoutException) {
                return true;
            }
        }
        return false;
    }
}
