package unnamed;

/** Draws one corner of a shape. */
public abstract class ShapeDrawer {
    // size is the corner size, interpolation its scale (0 to 1).
    public abstract void drawArc(ArcCanvas arcCanvas, float interpolation, float size);
}
