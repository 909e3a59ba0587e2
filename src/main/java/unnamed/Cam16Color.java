/*
 * Converts colours between packed ARGB ints and CAM16 appearance values (hue, chroma, lightness J)
 * together with the UCS coordinates J*, a* and b*. fromInt runs the forward model: it linearises
 * the sRGB channels, maps them to XYZ and then to CAM16 RGB, scales each channel by
 * viewingConditions.g, compresses the responses, and derives hue, J and chroma from them. fromJch
 * builds an instance directly from J, chroma and hue, computing only the UCS values. toInt runs
 * the forward steps in reverse under the ViewingConditions the caller passes in, then hands the
 * resulting XYZ to ColorConverter.argbFromXyz. Every field is final.
 */
package unnamed;

import android.graphics.Color;

public final class Cam16Color {

    /**
     * Hue angle in degrees; fromInt keeps it in [0, 360), but fromJch stores whatever hue it is
     * given.
     */
    public final float hue;

    public final float chroma;

    /**
     * Lightness J; toInt divides by sqrt(j/100), so it treats a zero j separately.
     */
    public final float j;

    /**
     * J* from 1.7J / (1 + 0.007J); for J = 50 this is 85 / 1.35, about 62.96.
     */
    public final float jstar;

    /**
     * a* and b* are the compressed colourfulness times the cosine and sine of the hue, so they
     * place hue and colourfulness on one plane.
     */
    public final float astar;

    public final float bstar;

    public Cam16Color(float hue, float chroma, float j, float jstar, float astar, float bstar) {
        this.hue = hue;
        this.chroma = chroma;
        this.j = j;
        this.jstar = jstar;
        this.astar = astar;
        this.bstar = bstar;
    }

    public static Cam16Color fromInt(int argb) {
        float hue;
        // Always uses the shared ViewingConditions.k; toInt instead takes its conditions as a parameter.
        ViewingConditions viewingConditions = ViewingConditions.k;
        // Each 0..255 channel is linearised before the matrix products, because the sRGB-to-XYZ
        // matrix works on linear values.
        float redL = ColorMatrices.linearized(Color.red(argb));
        float greenL = ColorMatrices.linearized(Color.green(argb));
        float blueL = ColorMatrices.linearized(Color.blue(argb));
        float x = (ColorMatrices.srgbToXyz[0][0] * redL) + (ColorMatrices.srgbToXyz[0][1] * greenL) + (ColorMatrices.srgbToXyz[0][2] * blueL);
        float y = (ColorMatrices.srgbToXyz[1][0] * redL) + (ColorMatrices.srgbToXyz[1][1] * greenL) + (ColorMatrices.srgbToXyz[1][2] * blueL);
        float z = (ColorMatrices.srgbToXyz[2][0] * redL) + (ColorMatrices.srgbToXyz[2][1] * greenL) + (ColorMatrices.srgbToXyz[2][2] * blueL);
        // XYZ goes through a second 3x3 matrix into CAM16 RGB, and each component is then scaled
        // by its own viewingConditions.g entry.
        float rC = (ColorMatrices.xyzToCam16Rgb[0][0] * x) + (ColorMatrices.xyzToCam16Rgb[0][1] * y) + (ColorMatrices.xyzToCam16Rgb[0][2] * z);
        float gC = (ColorMatrices.xyzToCam16Rgb[1][0] * x) + (ColorMatrices.xyzToCam16Rgb[1][1] * y) + (ColorMatrices.xyzToCam16Rgb[1][2] * z);
        float bC = (ColorMatrices.xyzToCam16Rgb[2][0] * x) + (ColorMatrices.xyzToCam16Rgb[2][1] * y) + (ColorMatrices.xyzToCam16Rgb[2][2] * z);
        float rD = viewingConditions.g[0] * rC;
        float gD = viewingConditions.g[1] * gC;
        float bD = viewingConditions.g[2] * bC;
        // Response compression: the magnitude is raised to 0.42 and mapped through 400x / (x +
        // 27.13), with signum restoring the sign so negative responses stay negative; toInt
        // inverts exactly these steps.
        float rAF = (float) Math.pow((viewingConditions.h * Math.abs(rD)) / 100.0d, 0.42d);
        float gAF = (float) Math.pow((viewingConditions.h * Math.abs(gD)) / 100.0d, 0.42d);
        float bAF = (float) Math.pow((viewingConditions.h * Math.abs(bD)) / 100.0d, 0.42d);
        float rA = (Math.signum(rD) * 400.0f * rAF) / (rAF + 27.13f);
        float gA = (Math.signum(gD) * 400.0f * gAF) / (gAF + 27.13f);
        float bA = (Math.signum(bD) * 400.0f * bAF) / (bAF + 27.13f);
        // rRed and bGreen form the opponent axes that give the hue, u feeds the chroma
        // denominator, and p2 is the achromatic signal that sets J.
        float rRed = (float) ((gA * -12.0d) + (rA * 11.0d) + bA) / 11.0f;
        float bGreen = (float) ((rA + gA) - (bA * 2.0d)) / 9.0f;
        float u = (((gA * 20.0f) + (20.0f * rA)) + (21.0f * bA)) / 20.0f;
        float p2 = (((rA * 40.0f) + (gA * 20.0f)) + bA) / 20.0f;
        // atan2 yields angles from -180 to 180 degrees; negative angles are shifted up, so -90
        // becomes 270.
        float atan2 = (((float) Math.atan2(bGreen, rRed)) * 180.0f) / 3.1415927f;
        if (atan2 < 0.0f) {
            hue = atan2 + 360.0f;
        } else if (atan2 >= 360.0f) {
            hue = atan2 - 360.0f;
        } else {
            hue = atan2;
        }
        float hueRadians = (hue * 3.1415927f) / 180.0f;
        float j = ((float) Math.pow((p2 * viewingConditions.b) / viewingConditions.a, viewingConditions.j * viewingConditions.d)) * 100.0f;
        Math.sqrt(j / 100.0f);
        float awPlus4 = viewingConditions.a + 4.0f;
        // Hues below 20.14 degrees are raised by 360 before the eccentricity term is computed.
        float huePrime = hue < 20.14d ? hue + 360.0f : hue;
        // t combines the eccentricity factor (cos(h' + 2) + 3.8) / 4 with the magnitude of the
        // opponent pair, divided by u + 0.305.
        float t = ((float) (Math.cos(((huePrime * 3.141592653589793d) / 180.0d) + 2.0d) + 3.8d)) * 0.25f * 3846.1538f * viewingConditions.e * viewingConditions.c * ((float) Math.sqrt((bGreen * bGreen) + (rRed * rRed))) / (u + 0.305f);
        // Chroma is alpha scaled by sqrt(J/100), so a colour with J = 0 gets zero chroma whatever
        // alpha is.
        float alpha = ((float) Math.pow(1.64d - Math.pow(0.29d, viewingConditions.f), 0.73d)) * ((float) Math.pow(t, 0.9d));
        float chroma = alpha * ((float) Math.sqrt(j / 100.0d));
        Math.sqrt((alpha * viewingConditions.d) / awPlus4);
        // Logarithmic compression of chroma scaled by viewingConditions.i; fromJch repeats the
        // same formula, so both factories produce matching a* and b*.
        float mStar = 43.85965f * ((float) Math.log((viewingConditions.i * chroma * 0.0228f) + 1.0f));
        float astar = ((float) Math.cos(hueRadians)) * mStar;
        float bstar = mStar * ((float) Math.sin(hueRadians));
        return new Cam16Color(hue, chroma, j, ((1.7f * j) / ((j * 0.007f) + 1.0f)), astar, bstar);
    }

    /**
     * Uses the shared ViewingConditions.k and fills only the UCS fields from its inputs; the hue
     * is not normalised to [0, 360).
     */
    public static Cam16Color fromJch(float j, float chroma, float hue) {
        ViewingConditions viewingConditions = ViewingConditions.k;
        double jRatio = j / 100.0d;
        Math.sqrt(jRatio);
        float awPlus4 = viewingConditions.a + 4.0f;
        Math.sqrt(chroma / (float) Math.sqrt(jRatio) * viewingConditions.d / awPlus4);
        float m = ((float) Math.log((viewingConditions.i * chroma * 0.0228d) + 1.0d)) * 43.85965f;
        float hueRadians = (hue * 3.1415927f) / 180.0f;
        // The cosine component, held in mStar, is passed as astar, and bstar takes the sine.
        float mStar = m * ((float) Math.cos(hueRadians));
        float bstar = m * ((float) Math.sin(hueRadians));
        return new Cam16Color(hue, chroma, j, ((1.7f * j) / ((j * 0.007f) + 1.0f)), mStar, bstar);
    }

    /**
     * Rebuilds XYZ from hue, chroma and j alone; jstar, astar and bstar are not read, and the
     * conditions passed in need not be the ViewingConditions.k used by the factories.
     */
    public final int toInt(ViewingConditions viewingConditions) {
        float alpha;
        float chroma = this.chroma;
        float j = this.j;
        // Zero chroma or zero j forces alpha to 0, which avoids dividing by sqrt(0) when j is 0.
        if (chroma == 0.0d || j == 0.0d) {
            alpha = 0.0f;
        } else {
            alpha = chroma / ((float) Math.sqrt(j / 100.0d));
        }
        // Inverts the alpha formula of fromInt: the exponent 1/0.9 undoes the 0.9 power applied to
        // t.
        float t = (float) Math.pow(alpha / (Math.pow(1.64d - Math.pow(0.29d, viewingConditions.f), 0.73d)), 1.1111111111111112d);
        float hoRadians = (this.hue * 3.1415927f) / 180.0f;
        float et = ((float) (Math.cos(2.0d + hoRadians) + 3.8d)) * 0.25f;
        float p1 = (3846.1538f * et * viewingConditions.e) * viewingConditions.c;
        // Recovers the achromatic signal by raising j/100 to 1/(d*j) and scaling by a/b, which
        // reverses the J formula.
        float p2 = (viewingConditions.a * ((float) Math.pow(j / 100.0d, (1.0d / viewingConditions.d) / viewingConditions.j))) / viewingConditions.b;
        float hSin = (float) Math.sin(hoRadians);
        float hCos = (float) Math.cos(hoRadians);
        // gamma solves the chroma relation for the opponent magnitude, so a and b below are its
        // cosine and sine projections.
        float gamma = (((p2 + 0.305f) * 23.0f) * t) / (((108.0f * t) * hSin) + (((11.0f * t) * hCos) + (p1 * 23.0f)));
        float a = gamma * hCos;
        float b = gamma * hSin;
        // These three rows map p2, a and b back to the compressed responses rA, gA and bA.
        float rA = ((288.0f * b) + ((451.0f * a) + (460.0f * p2))) / 1403.0f;
        float gA = (((460.0f * p2) - (891.0f * a)) - (261.0f * b)) / 1403.0f;
        float bA = (((460.0f * p2) - (220.0f * a)) - (6300.0f * b)) / 1403.0f;
        // Inverse of the 400x / (x + 27.13) compression; a magnitude above 400 makes the ratio
        // negative, and Math.max clamps it to 0.
        float rAF = (float) Math.max(0.0d, (27.13d * Math.abs(rA)) / (400.0d - Math.abs(rA)));
        float gAF = (float) Math.max(0.0d, (27.13d * Math.abs(gA)) / (400.0d - Math.abs(gA)));
        float bAF = (float) Math.max(0.0d, (27.13d * Math.abs(bA)) / (400.0d - Math.abs(bA)));
        // Raising to 1/0.42 and dividing by g undoes the power and the per-channel scale applied
        // in fromInt, with signum restoring the sign.
        float rA2 = ((100.0f / viewingConditions.h) * Math.signum(rA) * ((float) Math.pow(rAF, 2.380952380952381d))) / viewingConditions.g[0];
        float gA2 = ((100.0f / viewingConditions.h) * Math.signum(gA) * ((float) Math.pow(gAF, 2.380952380952381d))) / viewingConditions.g[1];
        float bA2 = ((100.0f / viewingConditions.h) * Math.signum(bA) * ((float) Math.pow(bAF, 2.380952380952381d))) / viewingConditions.g[2];
        // CAM16 RGB goes back to XYZ, and ColorConverter.argbFromXyz packs the final int.
        float[] pp = {(ColorMatrices.cam16RgbToXyz[0][0] * rA2) + (ColorMatrices.cam16RgbToXyz[0][1] * gA2) + (ColorMatrices.cam16RgbToXyz[0][2] * bA2), (ColorMatrices.cam16RgbToXyz[1][0] * rA2) + (ColorMatrices.cam16RgbToXyz[1][1] * gA2) + (ColorMatrices.cam16RgbToXyz[1][2] * bA2), (ColorMatrices.cam16RgbToXyz[2][0] * rA2) + (ColorMatrices.cam16RgbToXyz[2][1] * gA2) + (ColorMatrices.cam16RgbToXyz[2][2] * bA2)};
        return ColorConverter.argbFromXyz(pp[0], pp[1], pp[2]);
    }
}
