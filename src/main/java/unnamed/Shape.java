/*
 * Immutable corner shape that holds only a radius. STANDARD rounds its corners by 4 dp and
 * RECTANGLE uses 0 dp.
 */
package unnamed;

// A corner shape: the radius of its rounded corners in dp (0 is a rectangle).
public final class Shape {
    public static final Shape STANDARD = new Shape(4.0F);
    public static final Shape RECTANGLE = new Shape(0.0F);

    public final float cornerRadiusDp;

    public Shape(float cornerRadiusDp) {
        this.cornerRadiusDp = cornerRadiusDp;
    }
}
