/*
 * Computes alpha over time: zero before startTime, then a fade-in toward 0.5, and from
 * fadeOutStart a ramp shaped by minAlpha. alphaAt does not read the other fields.
 */
package unnamed;

public final class FadeAnimation {
    public int fadeInDuration;
    public int loopCount;
    public float startScale;
    public float endScale;
    public long startTime;
    public long endTime;
    public long fadeOutStart;

    public float minAlpha;

    public int fadeOutDuration;

    public final float alphaAt(long t) {
        float alpha;
        if (t < this.startTime) {
            alpha = 0.0F;
        } else {
            long start = this.fadeOutStart;
            float progress;
            // A negative fadeOutStart turns off the second phase.
            if (start >= 0L && t >= start) {
                float minAlpha = this.minAlpha;
                progress = (float) (t - start) / this.fadeOutDuration;
                // Rises from 1 - minAlpha to 1. For example, minAlpha 0.3 at the halfway point
                // gives 0.5 * 0.3 + 0.7 = 0.85.
                alpha = RangeMath.clamp(progress, 0.0F, 1.0F) * minAlpha + (1.0F - minAlpha);
            } else {
                progress = (float) (t - this.startTime) / this.fadeInDuration;
                alpha = RangeMath.clamp(progress, 0.0F, 1.0F) * 0.5F;
            }
        }

        return alpha;
    }
}
