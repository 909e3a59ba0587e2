package unnamed;

/**
 * Answers one of two boolean questions about a ProgressAnimator, boxed as Object: kind 0 asks
 * whether progress is still below target, any other kind whether progress is above zero.
 */
public final class ComparisonCheck implements Thunk {

    public final ProgressAnimator state;
    public final int kind;

    public ComparisonCheck(ProgressAnimator state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object get() {

        if (kind == 0) {

            ProgressAnimator state = this.state;
            // Example: progress 0.4 and target 1.0 give true; equal values give false.
            boolean fraction = state.progress.floatValue() < state.target.floatValue();

            return fraction;

        }

        ProgressAnimator state = this.state;

        float f = state.progress.floatValue();
        float threshold = 0.0f;

        boolean enabled = f > threshold;

        return enabled;

    }
}
