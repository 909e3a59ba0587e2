/*
 * spToDp and dpToSp share one lookup with the tables swapped, so one curve serves both directions.
 * The tables must be non-empty, of equal length and ascending.
 */
package unnamed;

// A nonlinear font scaling curve: sp sizes and the dp they scale to, linear between points and
// proportional beyond the last one.
public final class ScaleCurve {
    public final float[] fromSp;
    public final float[] toDp;

    public ScaleCurve(float[] fromSp, float[] toDp) {
        this.fromSp = fromSp;
        this.toDp = toDp;
    }

    public final float spToDp(float sp) {
        return lookup(sp, this.fromSp, this.toDp);
    }

    public final float dpToSp(float dp) {
        return lookup(dp, this.toDp, this.fromSp);
    }

    private static float lookup(float value, float[] from, float[] to) {
        float abs = Math.abs(value);
        float sign = Math.signum(value);
        int last = from.length - 1;
        if (abs >= from[last]) {
            // Beyond the last point the last ratio applies: with a last pair of 100→200, 150 maps
            // to 300.
            return sign * abs * (to[last] / from[last]);
        }
        float startFrom = 0.0F;
        float startTo = 0.0F;
        for (int i = 0; i <= last; i++) {
            if (abs <= from[i]) {
                // With points 10→20 and 20→30, an input of 15 gives fraction 0.5 and so 25.
                float fraction = (abs - startFrom) / (from[i] - startFrom);
                return sign * (startTo + fraction * (to[i] - startTo));
            }
            startFrom = from[i];
            startTo = to[i];
        }
        // Reached only for NaN input, which is returned unchanged.
        return value;
    }
}
