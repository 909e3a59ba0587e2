/*
 * Asks the canvas for a 90-degree arc starting at 180 degrees with radius f2 times f, then moves
 * to (radius, 0).
 */
package unnamed;

public final class CircularArcDrawer extends ShapeDrawer {
    @Override
    public final void drawArc(ArcCanvas arcCanvas, float f, float f2) {
        float f3 = f2 * f;
        arcCanvas.arcTo(f3, 180.0f, 90.0f);
        arcCanvas.moveTo(
                (float) (Math.sin(Math.toRadians(90.0d)) * f3),
                (float) (Math.sin(Math.toRadians(0.0d)) * f3));
    }
}
