/*
 * Image point type built on ZXing's ResultPoint. Both static helpers only delegate to ResultPoint,
 * so ordering and distance behave exactly as that library defines them.
 */
package unnamed;

import com.google.zxing.ResultPoint;

/** A point found in an image (a pattern center, a symbol corner). */
public class ShapeBase extends ResultPoint {
    public ShapeBase(float x, float y) {
        super(x, y);
    }

    // Orders three patterns as bottom left, top left (the right angle), top right.
    public static void orderBestPatterns(ResultPoint[] patterns) {
        ResultPoint.orderBestPatterns(patterns);
    }

    public static float distance(ResultPoint first, ResultPoint second) {
        return ResultPoint.distance(first, second);
    }
}
