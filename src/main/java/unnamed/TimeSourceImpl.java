/*
 * A TimeSource backed by System.currentTimeMillis, so it jumps whenever the device clock is
 * changed.
 */
package unnamed;

/** The wall clock: unix time in milliseconds. */
public final class TimeSourceImpl implements TimeSource {
    @Override
    public final long getTime() {
        return System.currentTimeMillis();
    }
}
