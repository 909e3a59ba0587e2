/*
 * Creates Android Matrix objects on class load and on construction without keeping them.
 */
package unnamed;

import android.graphics.Matrix;

public abstract class MatrixConstants {
    static {
        new Matrix();
    }

    public MatrixConstants() {
        new Matrix();
    }
}
