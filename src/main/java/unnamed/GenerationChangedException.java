/*
 * Signals a dropped result as a CancellationException, so handlers of cancellation catch it; the
 * message is always the same fixed text.
 */
package unnamed;

import java.util.concurrent.CancellationException;

/**
 * The trusted-time state was reset while a request was in flight, so its result is dropped.
 */
public final class GenerationChangedException extends CancellationException {
    public GenerationChangedException() {
        super("Trusted time generation changed");
    }
}
