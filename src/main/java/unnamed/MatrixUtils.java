/*
 * Copies the 2D part of a column-major 4x4 matrix into a row-major android.graphics.Matrix.
 */
package unnamed;

import android.graphics.Matrix;

/** Converts 4x4 column-major matrices to Android's 3x3 ones. */
public final class MatrixUtils {
    private MatrixUtils() {
    }

    /** Sets target to the 2D part of the 4x4 matrix m. */
    public static void setFrom(Matrix target, float[] m) {
        // Translation m[12], m[13] goes in the last column; perspective m[3], m[7], m[15] goes in
        // the last row.
        target.setValues(new float[]{m[0], m[4], m[12], m[1], m[5], m[13], m[3], m[7], m[15]});
    }
}
