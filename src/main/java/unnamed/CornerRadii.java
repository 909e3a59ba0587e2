package unnamed;

import com.google.zxing.ResultPoint;

/**
 * Adds a radius beside the primary and aux values kept by ResultPoint (x and y).
 */
public final class CornerRadii extends ResultPoint {

    public final float radius;

    public CornerRadii(float primary, float aux, float radius) {
        super(primary, aux);
        this.radius = radius;
    }
}
