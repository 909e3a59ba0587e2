/*
 * Derives a fling from its start velocity. computeDecayTime takes the log of 0.35·|velocity| over
 * friction·coefficient, and computeFling turns that into a distance scaled by the same product and
 * a duration in milliseconds, both exponentials divided by decelerationRate − 1.
 */
package unnamed;

public final class FlingDecayCalculator
{
    public float friction;
    public float coefficient;

    public FlingInfo computeFling(final float velocity) {
        final double decayTime = computeDecayTime(velocity);
        final double rate = FlingConstants.decelerationRate;
        final double rateMinusOne = rate - 1.0;
        final double scale = friction * this.coefficient;
        final float distance = (float) (Math.exp(rate / rateMinusOne * decayTime) * scale);
        final long duration = (long) (Math.exp(decayTime / rateMinusOne) * 1000.0);
        return new FlingInfo(velocity, distance, duration);
    }

    public double computeDecayTime(final float velocity) {
        final float scale = this.friction * coefficient;
        // Zero velocity gives Math.log(0), which is negative infinity.
        return Math.log((double) (Math.abs(velocity) * 0.35F) / scale);
    }
}
