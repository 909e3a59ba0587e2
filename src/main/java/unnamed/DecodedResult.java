/*
 * Converts a zxing DetectorResult into this package's types, keeping the bit matrix and copying
 * each result point.
 */
package unnamed;

import com.google.zxing.ResultPoint;
import com.google.zxing.common.DetectorResult;

/** A detected symbol: its sampled modules (bits) and the points it was found by. */
public final class DecodedResult {
    public final com.google.zxing.common.BitMatrix bits;
    public final ShapeBase[] points;

    public DecodedResult(DetectorResult result) {
        this.bits = result.getBits();
        ResultPoint[] found = result.getPoints();
        this.points = new ShapeBase[found.length];
        // Each ResultPoint becomes a ShapeBase with the same x and y, in the same order. An empty
        // points array gives an empty array.
        for (int i = 0; i < found.length; i++) {
            this.points[i] = new ShapeBase(found[i].getX(), found[i].getY());
        }
    }
}
