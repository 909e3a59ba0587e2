/*
 * Sorts an I/O failure into one of four kinds by its exception class, so callers can react
 * separately to timeouts, unknown hosts and refused connections.
 */
package unnamed;

import java.util.EnumSet;
import java.util.Set;

// Why a connection to the API failed.
public enum ConnectionFailure {
    Timeout,
    UnknownHost,
    Refused,
    Other;

    /**
     * All four kinds, iterated in declaration order.
     */
    public static final Set entries = EnumSet.allOf(ConnectionFailure.class);

    public static ConnectionFailure of(java.io.IOException e) {
        // The classes are checked in this order. Any IOException that is not one of these three
        // classes becomes Other, so the result is never null.
        if (e instanceof java.net.SocketTimeoutException) {
            return Timeout;
        }
        if (e instanceof java.net.UnknownHostException) {
            return UnknownHost;
        }
        if (e instanceof java.net.ConnectException) {
            return Refused;
        }
        return Other;
    }
}
