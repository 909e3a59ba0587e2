/*
 * Holds the seven coefficients of a parametric transfer curve as final fields that are set once in
 * the constructor.
 */
package unnamed;

/** The parameters of a colour transfer function (ICC parametric curve). */
public final class CurveParams {
    public final double exponent;
    public final double scale;
    public final double offset;
    public final double linearSlope;
    public final double threshold;
    public final double powerOffset;
    public final double linearOffset;

    /**
     * Arguments are stored as given with no range check, so callers must pass values the curve
     * evaluation can use.
     */
    public CurveParams(double exponent, double scale, double offset, double linearSlope, double threshold, double powerOffset, double linearOffset) {
        this.exponent = exponent;
        this.scale = scale;
        this.offset = offset;
        this.linearSlope = linearSlope;
        this.threshold = threshold;
        this.powerOffset = powerOffset;
        this.linearOffset = linearOffset;
    }
}
