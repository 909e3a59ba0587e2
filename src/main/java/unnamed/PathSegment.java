/*
 * Base for path commands that reads two bit flags from one int.
 */
package unnamed;

import android.graphics.Matrix;

/** One command of a path. Vector commands carry flags (1 curve, 2 quad). */
public abstract class PathSegment {
    public final boolean isCurve;
    public final boolean isQuad;
    // scratch matrix for segments that draw in their own space
    public final Matrix scratch = new Matrix();

    public PathSegment() {
        this(0);
    }

    /**
     * Bit 1 sets isCurve and bit 2 sets isQuad, so flags 3 set both and 0 set neither.
     */
    public PathSegment(int flags) {
        this.isCurve = (flags & 1) != 0;
        this.isQuad = (flags & 2) != 0;
    }
}
