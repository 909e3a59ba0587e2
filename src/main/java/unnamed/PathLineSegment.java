/*
 * Appends a straight line to a path, using coordinates given before the matrix is applied.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public final class PathLineSegment extends PathSegment {
    public float lineToX;
    public float lineToY;

    public void transformPath(Matrix matrix, Path path) {
        Matrix actualM = this.scratch;
        // The path is moved back by the inverse so lineTo works in untransformed coordinates, then
        // moved forward again; the scratch matrix is overwritten on each call.
        matrix.invert(actualM);

        path.transform(actualM);
        path.lineTo(lineToX, lineToY);
        path.transform(matrix);
    }
}
