/*
 * An immutable pair of an interval in milliseconds and the Runnable to run; it only holds the
 * values and schedules nothing itself.
 */
package unnamed;

// Binds a timer to a callback.
public final class TimeBinding {
    public final long intervalMillis;
    public final Runnable callback;

    public TimeBinding(long intervalMillis, Runnable callback) {
        this.intervalMillis = intervalMillis;
        this.callback = callback;
    }
}
