/*
 * An IOException subtype, so it travels the usual I/O error paths while staying distinguishable by
 * its type.
 */
package unnamed;

import java.io.IOException;

/**
 * A route answered, but not like the control service: the call is cancelled and the route
 * counts as failed.
 */
public final class RouteException extends IOException {
    public RouteException(String message) {
        super(message);
    }
}
