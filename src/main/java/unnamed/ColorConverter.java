/*
 * Multiplies an XYZ triple by the fixed matrix, gamma-encodes each linear channel, and packs the
 * three channels into one opaque ARGB int.
 */
package unnamed;

/** Conversions from CIE XYZ (D65, Y = 100 for white) to packed sRGB colours. */
public final class ColorConverter {
    public static final float[][] xyzToSrgb = {
            {3.2413774792388685f, -1.5376652402851851f, -0.49885366846268053f},
            {-0.9691452513005321f, 1.8758853451067872f, 0.04156585616912061f},
            {0.05562093689691305f, -0.20395524564742123f, 1.0571799111220335f}};

    // Opaque ARGB; each channel is gamma-encoded and clamped to 0..255.
    public static int argbFromXyz(float x, float y, float z) {
        int[] channels = new int[3];
        for (int row = 0; row < 3; row++) {
            // Dividing by 100 turns the 0..100 input scale into linear light from 0 to 1 for each
            // channel.
            float linear = (xyzToSrgb[row][0] * x + xyzToSrgb[row][1] * y + xyzToSrgb[row][2] * z) / 100.0f;
            // Linear 0.002 is at most 0.0031308, so it takes the linear branch and becomes 0.0258,
            // about 7 of 255; linear 1.0 takes the power branch and becomes 1.0, which is 255.
            float encoded = linear <= 0.0031308f ? linear * 12.92f : 1.055f * (float) Math.pow(linear, 1.0 / 2.4) - 0.055f;
            // Out-of-gamut inputs clamp: negative channels become 0 and over-bright ones 255.
            channels[row] = Math.max(0, Math.min(255, Math.round(encoded * 255.0f)));
        }
        return 0xFF000000 | channels[0] << 16 | channels[1] << 8 | channels[2];
    }
}
