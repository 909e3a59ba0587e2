/*
 * A state update holding a flag and a duration in milliseconds, both fixed when it is created.
 */
package unnamed;

public final class DelayedFlag extends StateUpdate {
    public final boolean enabled;
    public final long durationMillis;

    public DelayedFlag(final long durationMillis, final boolean enabled) {
        this.durationMillis = durationMillis;
        this.enabled = enabled;
    }
}
