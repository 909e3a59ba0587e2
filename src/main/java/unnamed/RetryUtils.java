/*
 * Static helpers for the retry destination: resolve reads the source's current value, and
 * unavailableReason builds an error that describes its absence.
 */
package unnamed;

/** The retry destination's state: what its source supplies, or why there is none. */
public final class RetryUtils {
    private RetryUtils() {
    }

    // The retry state the source supplies for this destination, or null when it supplies none.
    public static RetryState resolve(ConnectionScope entry, ActionCallback source, UiComposer composer) {
        Object state = source.invoke();
        // Any other value, null included, gives null instead of a cast failure.
        return state instanceof RetryState ? (RetryState) state : null;
    }

    public static Throwable unavailableReason() {
        // Returns a new exception without throwing it; the caller decides whether to throw.
        return new IllegalStateException("No retry state is available for this destination");
    }
}
