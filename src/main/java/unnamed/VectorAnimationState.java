/*
 * Mutable holder for one animation's progress: elapsed nanos, spec, completion flag, current
 * value, start vector, initial velocity and durations, all public and unvalidated. toString prints
 * each of them in that order.
 */
package unnamed;

public final class VectorAnimationState
{
    public long progressNanos;
    public VectorizedSpec animationSpec;
    public boolean isComplete;
    public float value;
    public FloatVector initialVelocity;
    public long durationNanos;
    public long animationSpecDuration;
    public final FloatVector start;
    
    /**
     * Only start is set here, once; the other fields keep the Java defaults 0, false or null until
     * a caller writes them.
     */
    public VectorAnimationState() {
        this.start = new FloatVector(0.0f);
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("progress nanos: ");
        sb.append(this.progressNanos);
        sb.append(", animationSpec: ");
        sb.append(this.animationSpec);
        sb.append(", isComplete: ");
        sb.append(this.isComplete);
        sb.append(", value: ");
        sb.append(this.value);
        sb.append(", start: ");
        sb.append(this.start);
        sb.append(", initialVelocity: ");
        sb.append(this.initialVelocity);
        sb.append(", durationNanos: ");
        sb.append(this.durationNanos);
        sb.append(", animationSpecDuration: ");
        sb.append(this.animationSpecDuration);
        return sb.toString();
    }
}
