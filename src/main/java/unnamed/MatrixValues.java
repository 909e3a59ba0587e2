/*
 * Wraps a 16-float array as given, and makes fresh identity arrays.
 */
package unnamed;

/** A 4x4 transform matrix as 16 floats, column-major. */
public final class MatrixValues {
    public final float[] values;

    public MatrixValues(float[] values) {
        this.values = values;
    }

    /** A new identity matrix. */
    public static float[] create() {
        // The ones at indices 0, 5, 10 and 15 form the diagonal.
        return new float[]{1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};
    }
}
