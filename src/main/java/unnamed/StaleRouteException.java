/*
 * Extends CancellationException, so code that catches cancellations treats it as one rather than
 * as a failure.
 */
package unnamed;

import java.util.concurrent.CancellationException;

/**
 * The route manager was closed or reset since the caller took its generation, so the caller's
 * route choice no longer holds.
 */
public final class StaleRouteException extends CancellationException {
    public StaleRouteException() {
        super("Control route changed");
    }
}
