package unnamed;

/**
 * Finds a trusted-time failure in an error's cause chain (at most 12 links).
 */
public final class Layouts {
    public static TimeSyncException findTimeSyncError(Throwable error) {
        int depth = 0;
        for (Throwable next = error; next != null && depth < 12; next = next.getCause(), depth++) {
            if (next instanceof TimeSyncException) {
                return (TimeSyncException) next;
            }
        }
        return null;
    }
}
