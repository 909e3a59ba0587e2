/*
 * An immutable four-float value; a to d keep the constructor's order.
 */
package unnamed;

public final class BoundsCopy {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public BoundsCopy(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
