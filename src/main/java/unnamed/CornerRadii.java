package unnamed;

/**
 * Adds a radius beside the primary and aux values kept by ShapeBase.
 */
public final class CornerRadii extends ShapeBase {

    public final float radius;

    public CornerRadii(float primary, float aux, float radius) {
        super(primary, aux);
        this.radius = radius;
    }
}
