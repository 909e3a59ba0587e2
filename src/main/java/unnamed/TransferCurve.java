/*
 * Evaluates one transfer curve chosen by type over the parameters in params; both are fixed at
 * construction, so each call depends only on v. Types 0, 1, 4 and 5 delegate to TransferFunctions.
 * The others compute a piecewise curve in place: a linear piece below a threshold and a power
 * piece above it. The inverse cases move that threshold into output space.
 */
package unnamed;

public final class TransferCurve implements CurveFunction {
    public final int type;
    public final CurveParams params;

    public TransferCurve(CurveParams params, int type) {
        this.type = type;
        this.params = params;
    }

    // Cases 2 and 3 evaluate the parametric curve, cases 6 and 7 its inverse
    @Override
    public final double evaluate(double v) {
        int type = this.type;
        CurveParams params = this.params;
        switch (type) {
            case 0: {
                float[] constants = TransferFunctions.constants;
                return TransferFunctions.applyForward(params, v);
            }
            case 1: {
                float[] constants = TransferFunctions.constants;
                return TransferFunctions.applyForwardAlt(params, v);
            }
            case 2: {
                double scale = params.scale;
                double offset = params.offset;
                double slope = params.linearSlope;
                double threshold = params.threshold;
                double exponent = params.exponent;
                // Example with scale 1, offset 0, exponent 2, threshold 0.5 and slope 0.5, where
                // both pieces meet at 0.25: v = 0.25 gives 0.125 and v = 0.8 gives 0.64.
                if (v >= threshold) {
                    return Math.pow(scale * v + offset, exponent);
                }
                return slope * v;
            }
            case 3: {
                double scale = params.scale;
                double offset = params.offset;
                double slope = params.linearSlope;
                double threshold = params.threshold;
                double powerOffset = params.powerOffset;
                double linearOffset = params.linearOffset;
                double exponent = params.exponent;
                // The same split as case 2, except that powerOffset shifts the power piece and
                // linearOffset shifts the linear piece.
                if (v >= threshold) {
                    return Math.pow(scale * v + offset, exponent) + powerOffset;
                }
                return slope * v + linearOffset;
            }
            case 4: {
                float[] constants = TransferFunctions.constants;
                return TransferFunctions.applyInverse(params, v);
            }
            case 5: {
                float[] constants = TransferFunctions.constants;
                return TransferFunctions.applyInverseAlt(params, v);
            }
            case 6: {
                double scale = params.scale;
                double offset = params.offset;
                double slope = params.linearSlope;
                double threshold = params.threshold;
                double exponent = params.exponent;
                // threshold * slope is the output the linear piece reaches at the threshold. With
                // the case 2 example that is 0.25, so v = 0.125 gives 0.25 and v = 0.64 gives
                // sqrt(0.64) = 0.8, undoing the forward curve.
                if (v >= threshold * slope) {
                    return (Math.pow(v, 1.0 / exponent) - offset) / scale;
                }
                return v / slope;
            }
            // Handles type 7 and also any type value not listed above.
            default: {
                double scale = params.scale;
                double offset = params.offset;
                double slope = params.linearSlope;
                double threshold = params.threshold;
                double powerOffset = params.powerOffset;
                double linearOffset = params.linearOffset;
                double exponent = params.exponent;
                // The boundary includes linearOffset, and powerOffset is subtracted before the
                // root, undoing both shifts that case 3 adds.
                if (v >= threshold * slope + linearOffset) {
                    return (Math.pow(v - powerOffset, 1.0 / exponent) - offset) / scale;
                }
                return (v - linearOffset) / slope;
            }
        }
    }
}
