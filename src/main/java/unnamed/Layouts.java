/*
 * Unwraps failures to find a TimeSyncException. mapError strips the ExecutionException first, then
 * uses findTimeSyncError's bounded walk over the cause chain. When that walk finds nothing,
 * mapError builds a new exception rather than returning null, so its callers never get null.
 */
package unnamed;

/**
 * Finds a trusted-time failure in an error's cause chain (at most 12 links), and maps a failed
 * time request to its trusted-time failure.
 */
public final class Layouts {
    public static TimeSyncException findTimeSyncError(Throwable error) {
        int depth = 0;
        // The error itself counts as depth 0, so at most 12 throwables are checked; a cyclic or
        // very long chain still ends here with null.
        for (Throwable next = error; next != null && depth < 12; next = next.getCause(), depth++) {
            if (next instanceof TimeSyncException) {
                return (TimeSyncException) next;
            }
        }
        return null;
    }

    // The trusted-time failure behind a failed time request; any other cause is a transient one.
    public static TimeSyncException mapError(java.util.concurrent.ExecutionException error) {
        TimeSyncException found = findTimeSyncError(error.getCause());
        if (found != null) {
            return found;
        }
        // The new exception takes the request's own cause and skips the ExecutionException
        // wrapper, so the underlying failure stays visible.
        TimeSyncException transientFailure = new TimeSyncException(false);
        transientFailure.initCause(error.getCause());
        return transientFailure;
    }
}
