/*
 * Stores the start, end and threshold as immutable values and has no logic of its own. Example of
 * the rule: with end 1 and threshold 0.01, a value of 0.995 counts as finished.
 */
package unnamed;

/**
 * A float animation from start to end; it counts as finished once within visibilityThreshold of
 * the end.
 */
public final class BasicFloatAnimation implements FloatAnimation {
    public final float start;
    public final float end;
    public final float visibilityThreshold;

    public BasicFloatAnimation(float start, float end, float visibilityThreshold) {
        this.start = start;
        this.end = end;
        this.visibilityThreshold = visibilityThreshold;
    }
}
