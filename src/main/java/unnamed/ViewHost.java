/*
 * Gives a view's on-screen position as a 4x4 column-major transform. It starts from the values
 * MatrixValues.create returns and then writes the view's screen x and y into the translation
 * slots.
 */
package unnamed;

import android.view.View;

/** The view a text field lives in; fillMatrix gives its local-to-screen transform. */
public final class ViewHost {
    public final View view;

    public ViewHost(View view) {
        this.view = view;
    }

    /** Writes the view's local-to-screen translation into the 4x4 column-major matrix. */
    public final void fillMatrix(float[] matrix) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        float[] identity = MatrixValues.create();
        // matrix must hold at least 16 floats. All 16 are overwritten, so nothing from a previous
        // call carries over.
        System.arraycopy(identity, 0, matrix, 0, 16);
        // Indices 12 and 13 are x and y of the fourth column. A view whose top-left is at screen
        // (40, 300) gives matrix[12] = 40 and matrix[13] = 300.
        matrix[12] = location[0];
        matrix[13] = location[1];
    }
}
