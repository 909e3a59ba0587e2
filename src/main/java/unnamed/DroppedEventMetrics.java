/*
 * An immutable snapshot that DroppedEventMetricsBuilder builds and DroppedEventsReader fills. All
 * fields are set once in the constructor, and the entries list is kept exactly as given.
 */
package unnamed;

import java.util.List;

/**
 * Counts of dropped events since the last metrics upload: the time window, one entry per log
 * source (source name and its (count, reason) pairs), storage totals and the app's namespace.
 */
public final class DroppedEventMetrics {
    // The reason code used when a drop has no known reason.
    public static final int defaultKind = 0;

    /**
     * These are window bounds in ms: the reader sets the start to the last metrics upload time and
     * the end to the time of the read.
     */
    public final long windowStartMs;
    public final long windowEndMs;
    public final List entries;
    public final long totals;
    public final String namespace;

    public DroppedEventMetrics(long windowStartMs, long windowEndMs, List entries, long totals, String namespace) {
        this.windowStartMs = windowStartMs;
        this.windowEndMs = windowEndMs;
        this.entries = entries;
        this.totals = totals;
        this.namespace = namespace;
    }
}
