/*
 * Every query takes the start value, target and start velocity as arguments. evaluate and
 * evaluateVelocity also take the play time in nanoseconds, and evaluateTarget gives the end value.
 */
package unnamed;

/** An animation of vector values: duration, value, velocity and end value for given start, end and start velocity. */
public interface VectorAnimation {
    long getDuration(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity);

    AnimationVector evaluate(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity);

    AnimationVector evaluateVelocity(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity);

    AnimationVector evaluateTarget(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity);

    // A finite animation ends after getDuration.
    default boolean isInfinite() {
        // Returns false unless an implementation overrides it.
        return false;
    }
}
