/*
 * A fixed width and height, with a placement position that changes.
 */
package unnamed;

/**
 * A measured child: its size in pixels, and where it was last placed.
 */
public final class MeasuredItem {
    public final int width;
    public final int height;
    public int x;
    public int y;

    public MeasuredItem(int width, int height) {
        this.width = width;
        this.height = height;
    }

    // Width in the high 32 bits, height in the low 32.
    public final long packedSize() {
        // Masking the height stops a negative height from filling the width bits; 3 by 5 packs to
        // (3L << 32) | 5.
        return ((long) width << 32) | (height & 0xffffffffL);
    }
}
