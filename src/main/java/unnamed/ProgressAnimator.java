/*
 * Two mutable numbers, both starting at zero as floats.
 */
package unnamed;

/** An animated progress value and the target it moves toward. */
public final class ProgressAnimator {
    public Number progress = 0f;
    public Number target = 0f;
}
