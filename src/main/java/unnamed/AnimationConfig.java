/*
 * Immutable value; both numbers are stored as given, with no check on sign or range.
 */
package unnamed;

/** How a checkout screen animates in: duration and delay in milliseconds. */
public final class AnimationConfig {
    public final int durationMillis;
    public final int delayMillis;

    public AnimationConfig(int durationMillis, int delayMillis) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
    }
}
