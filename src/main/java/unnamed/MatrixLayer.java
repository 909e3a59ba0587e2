/*
 * Keeps a 4x4 matrix in a fixed array, tracks whether it is the identity, and marks itself dirty
 * whenever it is set.
 */
package unnamed;

/** A layer with a transform matrix (4x4, column-major). */
public class MatrixLayer implements LayerHandle {
    public final float[] matrix = {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};
    public boolean isIdentity = true;
    public boolean dirty;

    public final float[] matrix() {
        return matrix;
    }

    /** Sets the matrix and notes whether it is the identity. */
    public final void setMatrix(float[] values) {
        // Copies exactly 16 floats into the existing array; a shorter source array throws, and the
        // caller's array is not kept.
        System.arraycopy(values, 0, matrix, 0, 16);
        boolean identity = true;
        for (int i = 0; i < 16; i++) {
            // Diagonal entries sit at indices 0, 5, 10 and 15 (i % 5 == 0); they must be 1 and
            // every other entry 0.
            identity &= matrix[i] == (i % 5 == 0 ? 1f : 0f);
        }
        isIdentity = identity;
        invalidate();
    }

    @Override
    public void invalidate() {
        dirty = true;
    }
}
