/*
 * Computes CAM16 viewing-condition constants from a white point, an adapting luminance, a
 * background L* and a surround. k holds them, built once at class load from the default inputs.
 * make derives each value from earlier ones in order: the white's cone response, the degree of
 * adaptation, luminance adaptation, the background ratio, then the white's achromatic response.
 */
package unnamed;

/**
 * CAM16 viewing conditions: a = achromatic response of white (aw), b = nbb, c = ncb, d = c
 * (surround exponent), e = nc, f = n (background to white luminance), g = rgbD (discounting
 * factors), h = fl (luminance adaptation), i = fl^0.25, j = z (base exponent). k holds the
 * default: D65 white, adapting luminance of a mid-grey (L* 50) background, average surround.
 */
public final class ViewingConditions {
    /**
     * The adapting luminance is 200/π × Y(L* 50)/100. Y is about 18.42, which gives about 11.73.
     */
    public static final ViewingConditions k = make(new float[]{95.047f, 100.0f, 108.883f}, (float) (200.0 / Math.PI * yFromLstar(50.0f) / 100.0f), 50.0f, 2.0f);

    public final float a;
    public final float b;
    public final float c;
    public final float d;
    public final float e;
    public final float f;
    public final float[] g;
    public final float h;
    public final float i;
    public final float j;

    /**
     * The parameter order differs from the field order: n goes to f and aw to a. Callers must pass
     * values in this constructor order.
     */
    public ViewingConditions(float n, float aw, float nbb, float ncb, float c, float nc, float[] rgbD, float fl, float flRoot, float z) {
        this.f = n;
        this.a = aw;
        this.b = nbb;
        this.c = ncb;
        this.d = c;
        this.e = nc;
        this.g = rgbD;
        this.h = fl;
        this.i = flRoot;
        this.j = z;
    }

    // Relative luminance (0-100) of a CIE L*.
    public static float yFromLstar(float lstar) {
        // Inverts the L* curve. Above L* 8, Y is fy cubed; at or below it, Y is linear with slope
        // 1/903.2963. Both pieces give Y ≈ 0.886 at L* 8. L* 50 gives fy ≈ 0.569 and Y ≈ 18.42.
        float fy = (lstar + 16.0f) / 116.0f;
        return (lstar > 8.0f ? fy * fy * fy : lstar / 903.2963f) * 100.0f;
    }

    // surround: 0 dark, 1 dim, 2 average. The illuminant is not discounted.
    public static ViewingConditions make(float[] whitePoint, float adaptingLuminance, float backgroundLstar, float surround) {
        float[][] m = ColorMatrices.xyzToCam16Rgb;
        // Each row of xyzToCam16Rgb, dotted with the white point, gives one channel of the white's
        // cone response.
        float rW = whitePoint[0] * m[0][0] + whitePoint[1] * m[0][1] + whitePoint[2] * m[0][2];
        float gW = whitePoint[0] * m[1][0] + whitePoint[1] * m[1][1] + whitePoint[2] * m[1][2];
        float bW = whitePoint[0] * m[2][0] + whitePoint[1] * m[2][1] + whitePoint[2] * m[2][2];
        // A surround of 2 gives F = 1.0, 1 gives 0.9 and 0 gives 0.8.
        float f = 0.8f + surround / 10.0f;
        // Interpolates linearly: F = 0.8 gives 0.525, 0.9 gives 0.59 and 1.0 gives 0.69.
        float c = f >= 0.9f ? 0.59f + (0.69f - 0.59f) * ((f - 0.9f) * 10.0f) : 0.525f + (0.59f - 0.525f) * ((f - 0.8f) * 10.0f);
        // Degree of adaptation D. For La ≈ 11.73 and F = 1: exp(-53.73/92) ≈ 0.558, so D ≈ 1 −
        // 0.558/3.6 ≈ 0.845.
        float d = f * (1.0f - (1.0f / 3.6f) * (float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f));
        // Clamped so that no input pushes D outside 0..1.
        d = Math.max(0.0f, Math.min(1.0f, d));
        // Each channel's gain: with D = 1 it is 100/white, with D = 0 it stays 1, and values of D
        // in between blend the two.
        float[] rgbD = {d * (100.0f / rW) + 1.0f - d, d * (100.0f / gW) + 1.0f - d, d * (100.0f / bW) + 1.0f - d};
        float kk = 1.0f / (5.0f * adaptingLuminance + 1.0f);
        float k4 = kk * kk * kk * kk;
        float k4F = 1.0f - k4;
        // For La ≈ 11.73, k ≈ 0.0168 and k^4 is near 0, so FL ≈ 0.1 × cbrt(58.65) ≈ 0.389.
        float fl = k4 * adaptingLuminance + 0.1f * k4F * k4F * (float) Math.cbrt(5.0 * adaptingLuminance);
        // For the defaults, 18.42/100 gives n ≈ 0.184, z ≈ 1.909 and nbb ≈ 1.017.
        float n = yFromLstar(backgroundLstar) / whitePoint[1];
        float z = 1.48f + (float) Math.sqrt(n);
        float nbb = 0.725f / (float) Math.pow(n, 0.2);
        float[] white = {rW, gW, bW};
        float[] rgbA = new float[3];
        for (int x = 0; x < 3; x++) {
            // Compresses each adapted white channel through 400·x/(x + 27.13), where x =
            // (FL·D·white/100)^0.42. The result rises towards 400 for bright input.
            float factor = (float) Math.pow(fl * rgbD[x] * white[x] / 100.0, 0.42);
            rgbA[x] = 400.0f * factor / (factor + 27.13f);
        }
        float aw = (2.0f * rgbA[0] + rgbA[1] + 0.05f * rgbA[2]) * nbb;
        // ncb gets the same value as nbb because both come from n. FL^0.25 is computed once here
        // for later use.
        return new ViewingConditions(n, aw, nbb, nbb, c, f, rgbD, fl, (float) Math.pow(fl, 0.25), z);
    }
}
