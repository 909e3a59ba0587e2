/*
 * Holds the corner treatments, corner sizes and edge treatments that a shape builder fills in;
 * every field is public and mutable.
 */
package unnamed;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.EdgeTreatment;

/** A shape's four corners (treatment and size) and four edges, as a builder leaves them. */
public final class CornerSet {
    /**
     * All twelve fields start null, so a reader must check or fill each one before building a
     * shape from them.
     */
    public CornerTreatment firstCorner;
    public CornerTreatment secondCorner;
    public CornerTreatment thirdCorner;
    public CornerTreatment fourthCorner;
    public CornerSize firstExtent;
    public CornerSize secondExtent;
    public CornerSize thirdExtent;
    public CornerSize fourthExtent;
    public EdgeTreatment firstEdge;
    public EdgeTreatment secondEdge;
    public EdgeTreatment thirdEdge;
    public EdgeTreatment fourthEdge;

    // The argument only tells this constructor from others; every part starts unset.
    public CornerSet(int unused) {
    }
}
