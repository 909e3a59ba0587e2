package unnamed;

/** A rectangle in floats: left, top, right, bottom. */
public final class Marker {
    public static final Marker ZERO = new Marker(0.0f, 0.0f, 0.0f, 0.0f);
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Marker(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    private static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public final long topLeft() {
        return pack(left, top);
    }

    /** the top-left corner, as an offset */
    public final long getStart() {
        return pack(left, top);
    }

    /** the bottom-right corner, as an offset */
    public final long getEnd() {
        return pack(right, bottom);
    }

    /** width and height, as a packed size */
    public final long size() {
        return pack(right - left, bottom - top);
    }

    public final boolean isEmpty() {
        return left >= right || top >= bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Marker)) {
            return false;
        }
        Marker m = (Marker) other;
        return m.left == left && m.top == top && m.right == right && m.bottom == bottom;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(left) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(right)) * 31 + Float.hashCode(bottom);
    }

    @Override
    public String toString() {
        return "Rect.fromLTRB(" + left + ", " + top + ", " + right + ", " + bottom + ')';
    }
}
