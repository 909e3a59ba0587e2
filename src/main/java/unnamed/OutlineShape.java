/*
 * Immutable holder for one float, the outline's corner radius, fixed at construction.
 */
package unnamed;

// The shape of a border outline (corner radius in dp; 0 = rectangle).
public final class OutlineShape {
    public final float cornerRadius;

    public OutlineShape(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }
}
