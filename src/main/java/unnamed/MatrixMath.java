/*
 * Transforms a 2D point packed into a long by a 4x4 column-major matrix.
 */
package unnamed;

/** Maps points through 4x4 column-major matrices. */
public final class MatrixMath {
    private MatrixMath() {
    }

    /** The point (x, y float bits packed high and low) through the matrix, with perspective divide. */
    public static long map(long point, float[] m) {
        float x = Float.intBitsToFloat((int) (point >> 32));
        float y = Float.intBitsToFloat((int) point);
        // w is the fourth row times (x, y, 0, 1); for an affine matrix m[3] = m[7] = 0 and m[15] =
        // 1, so w is 1.
        float w = m[3] * x + m[7] * y + m[15];
        // A zero w sends the point to (0, 0) instead of dividing by zero.
        float inv = w == 0.0f ? 0.0f : 1.0f / w;
        float nx = (m[0] * x + m[4] * y + m[12]) * inv;
        float ny = (m[1] * x + m[5] * y + m[13]) * inv;
        // Masking y's bits stops its sign extension from overwriting x in the high half.
        return ((long) Float.floatToRawIntBits(nx) << 32) | (Float.floatToRawIntBits(ny) & 0xFFFFFFFFL);
    }
}
