/*
 * An exception whose message and four identical flags all come from one boolean. findIn locates
 * such an exception inside a chain of wrapping exceptions.
 */
package unnamed;

/**
 * Trusted time could not be had. permanent (also read as invalidProof, fatal, confirmed) marks a proof
 * that failed validation, reported as trusted_time_invalid_proof and never retried; otherwise the
 * time was only unavailable (trusted_time_unavailable) and a retry may succeed.
 */
public final class TimeSyncException extends Exception {
    public final boolean permanent;
    public final boolean invalidProof;
    public final boolean fatal;
    public final boolean confirmed;

    public TimeSyncException(boolean permanent) {
        super(permanent ? "trusted_time_invalid_proof" : "trusted_time_unavailable");
        // All four fields hold the same value, so any of them can be read.
        this.permanent = permanent;
        this.invalidProof = permanent;
        this.fatal = permanent;
        this.confirmed = permanent;
    }

    // The first TimeSyncException on the cause chain of thrown, or null.
    public static TimeSyncException findIn(Throwable thrown) {
        // Stops at the end of the chain or at a self-cause. Example: for an IOException wrapping a
        // TimeSyncException, it returns the inner exception.
        for (Throwable t = thrown; t != null; t = t.getCause() == t ? null : t.getCause()) {
            if (t instanceof TimeSyncException) {
                return (TimeSyncException) t;
            }
        }
        return null;
    }
}
