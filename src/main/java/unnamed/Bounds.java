/*
 * An immutable rectangle; translate returns a moved copy.
 */
package unnamed;

/** A rectangle (left, top, right, bottom). */
public final class Bounds {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Bounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** Moved by offset (packed x, y). */
    public final Bounds translate(long offset) {
        // The offset packs the float bits of x in the high 32 bits and of y in the low 32; e.g. x
        // 1.0 and y 2.0 move left and right by 1 and top and bottom by 2.
        float dx = Float.intBitsToFloat((int) (offset >> 32));
        float dy = Float.intBitsToFloat((int) offset);
        return new Bounds(this.left + dx, this.top + dy, this.right + dx, this.bottom + dy);
    }
}
