/*
 * Computes a damped spring's motion in closed form. c takes a value, a velocity and an elapsed
 * time, and returns the position and velocity after that time, measured relative to the final
 * position i. It picks the overdamped, critically damped or underdamped solution according to
 * dampingRatio. It reuses one MassState, so each call overwrites the previous result.
 */
package unnamed;

// A spring force (androidx SpringForce): stiffness, damping ratio, final position i, and the
// thresholds under which the motion counts as settled (d position, e velocity).
public final class SpringForce {
    public double stiffness = 1500.0;
    public double dampingRatio = 0.5;
    public double i = Double.MAX_VALUE;
    public double d = 0.01 * 0.75;
    public double e = 0.01 * 0.75 * 62.5;
    /**
     * This is a shared result object, so callers must copy a and b before calling c again.
     */
    private final MassState state = new MassState();

    // Advances a mass at value with velocity by deltaT ms.
    public final MassState c(double value, double velocity, long deltaT) {
        // The natural frequency is the square root of stiffness with unit mass; the default of
        // 1500 gives about 38.73.
        double naturalFreq = Math.sqrt(this.stiffness);
        double ratio = this.dampingRatio;
        // Converts milliseconds to seconds; for example, 16 ms becomes 0.016.
        double dt = deltaT / 1000.0;
        double displacement0 = value - this.i;
        double displacement;
        double speed;
        // A ratio above 1 gives two real decay rates and no oscillation.
        if (ratio > 1.0) {
            double root = naturalFreq * Math.sqrt(ratio * ratio - 1.0);
            double gammaPlus = -ratio * naturalFreq + root;
            double gammaMinus = -ratio * naturalFreq - root;
            // The coefficients make displacement equal displacement0 and speed equal velocity at
            // dt = 0.
            double coeffB = (gammaMinus * displacement0 - velocity) / (gammaMinus - gammaPlus);
            double coeffA = displacement0 - coeffB;
            displacement = coeffA * Math.exp(gammaMinus * dt) + coeffB * Math.exp(gammaPlus * dt);
            speed = coeffA * gammaMinus * Math.exp(gammaMinus * dt) + coeffB * gammaPlus * Math.exp(gammaPlus * dt);
        } else if (ratio == 1.0) {
            double coeffA = displacement0;
            double coeffB = velocity + naturalFreq * displacement0;
            double decay = Math.exp(-naturalFreq * dt);
            displacement = (coeffA + coeffB * dt) * decay;
            speed = (coeffA + coeffB * dt) * decay * -naturalFreq + coeffB * decay;
        } else {
            // The default ratio of 0.5 lands here, giving dampedFreq = 38.73 * sqrt(0.75), about
            // 33.5.
            double dampedFreq = naturalFreq * Math.sqrt(1.0 - ratio * ratio);
            double cosCoeff = displacement0;
            double sinCoeff = (ratio * naturalFreq * displacement0 + velocity) / dampedFreq;
            double decay = Math.exp(-ratio * naturalFreq * dt);
            displacement = decay * (cosCoeff * Math.cos(dampedFreq * dt) + sinCoeff * Math.sin(dampedFreq * dt));
            speed = displacement * -naturalFreq * ratio
                    + decay * (-dampedFreq * cosCoeff * Math.sin(dampedFreq * dt) + dampedFreq * sinCoeff * Math.cos(dampedFreq * dt));
        }
        // Adds the final position back, turning displacement into an absolute value.
        this.state.a = (float) (displacement + this.i);
        this.state.b = (float) speed;
        return this.state;
    }
}
