/*
 * Stores a duration in milliseconds for TimeoutBase exactly as given, with no range check, so zero
 * or negative values are accepted.
 */
package unnamed;

public final class Timeout extends TimeoutBase {

    // -------------------------------------------------------------------------
    // Fields
    // -------------------------------------------------------------------------

    public final long durationMillis;

    // -------------------------------------------------------------------------
    // Constructor
    // -------------------------------------------------------------------------

    public Timeout(final long durationMillis) {
        this.durationMillis = durationMillis;
    }
}
