/*
 * Immutable wrapper that carries one OutlineShape to border drawing.
 */
package unnamed;

// Holds the shape a border is drawn with.
public final class ShapeHolder {
    public final OutlineShape shape;

    public ShapeHolder(OutlineShape shape) {
        this.shape = shape;
    }
}
