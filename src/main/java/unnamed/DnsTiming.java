/*
 * Records the nanoseconds a DNS lookup took.
 */
package unnamed;

/** Time a probe spent resolving its host. */
public final class DnsTiming {
    /**
     * volatile so that a reading thread sees the latest value written by another thread.
     */
    public volatile long nanos;

    // In whole milliseconds.
    public final long measure() {
        // Integer division truncates; for example, 2,500,000 ns gives 2.
        return this.nanos / 1000000L;
    }
}
