/*
 * Immutable holder of one delay in milliseconds, fixed at construction.
 */
package unnamed;

/**
 * A select clause that fires after delayMillis.
 */
public final class DelayRequest {
    public final long delayMillis;

    public DelayRequest(long delayMillis) {
        this.delayMillis = delayMillis;
    }
}
