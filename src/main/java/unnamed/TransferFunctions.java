/*
 * Maps linear light to an HDR signal and back. HLG pairs applyForward with applyInverse, and PQ
 * pairs applyForwardAlt with applyInverseAlt. Every function works on the magnitude of its input
 * and restores the sign with Math.copySign, so -1/12 maps to -0.5.
 */
package unnamed;

/**
 * The HDR transfer functions: HLG (ARIB STD-B67) and PQ (SMPTE ST 2084). They are fixed curves:
 * the parameter set only tells which one a colour space uses. Negative inputs mirror positive ones.
 */
public final class TransferFunctions {
    // HLG a, b, c; then PQ m1, m2, c1, c2, c3
    public static final float[] constants = {0.17883277f, 0.28466892f, 0.55991073f, 0.1593017578125f, 78.84375f, 0.8359375f, 18.8515625f, 18.6875f};

    private TransferFunctions() {
    }

    /** HLG OETF: scene light (0..1) to signal. */
    public static double applyForward(CurveParams params, double v) {
        double x = Math.abs(v);
        // The two branches meet at x = 1/12, where sqrt(3/12) = 0.5. At x = 1 the log branch gives
        // about 1.0.
        double r = x <= 1.0 / 12.0 ? Math.sqrt(3.0 * x) : constants[0] * Math.log(12.0 * x - constants[1]) + constants[2];
        return Math.copySign(r, v);
    }

    /** PQ inverse EOTF: display light (0..1 of 10000 nits) to signal. */
    public static double applyForwardAlt(CurveParams params, double v) {
        double y = Math.pow(Math.abs(v), constants[3]);
        // An input of 0 gives c1 raised to m2, a tiny positive signal rather than exactly 0. The
        // inverse maps it back to 0, because e then equals c1.
        double r = Math.pow((constants[5] + constants[6] * y) / (1.0 + constants[7] * y), constants[4]);
        return Math.copySign(r, v);
    }

    /** HLG inverse OETF: signal to scene light. */
    public static double applyInverse(CurveParams params, double v) {
        double x = Math.abs(v);
        // The 0.5 threshold is the image of 1/12 under applyForward, so each branch inverts the
        // matching forward branch.
        double r = x <= 0.5 ? x * x / 3.0 : (Math.exp((x - constants[2]) / constants[0]) + constants[1]) / 12.0;
        return Math.copySign(r, v);
    }

    /** PQ EOTF: signal to display light. */
    public static double applyInverseAlt(CurveParams params, double v) {
        double e = Math.pow(Math.abs(v), 1.0 / constants[4]);
        // max clamps e below c1 to 0, which avoids raising a negative base to a fractional power,
        // a NaN result.
        double r = Math.pow(Math.max(e - constants[5], 0.0) / (constants[6] - constants[7] * e), 1.0 / constants[3]);
        return Math.copySign(r, v);
    }
}
