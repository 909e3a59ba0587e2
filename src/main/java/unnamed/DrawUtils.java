/*
 * Builds DrawOp records and hands them to the drawer, with a bitmask turning arguments back to
 * defaults.
 */
package unnamed;

/**
 * Drawing operations on a ContentDrawer, recorded as DrawOp values: an outline of a shape and a
 * rectangle, each with its brush, alpha and style (mask bits leave arguments at their defaults:
 * full alpha, fill style, the whole draw area).
 */
public final class DrawUtils {
    private DrawUtils() {
    }

    /** One drawing operation. */
    public static final class DrawOp {
        public final String kind;
        public final Object shape;
        public final BrushBase brush;
        public final long topLeft;
        public final long size;
        public final float alpha;
        public final Object style;

        public DrawOp(String kind, Object shape, BrushBase brush, long topLeft, long size, float alpha, Object style) {
            this.kind = kind;
            this.shape = shape;
            this.brush = brush;
            this.topLeft = topLeft;
            this.size = size;
            this.alpha = alpha;
            this.style = style;
        }
    }

    public static void drawOutline(ContentDrawer drawer, Object shape, BrushBase brush, float alpha, Object style, int mask) {
        // An outline carries no position or size; both are recorded as 0. Of the mask, only bits 8
        // and 16 apply here.
        drawer.draw(new DrawOp("outline", shape, brush, 0L, 0L, (mask & 8) != 0 ? 1.0f : alpha, (mask & 16) != 0 ? null : style));
    }

    public static void drawRect(ContentDrawer drawer, BrushBase brush, long topLeft, long size, float alpha, Object style, int mask) {
        // The mask bits are 2 to zero topLeft, 4 to zero size, 8 to force alpha 1.0 and 16 to null
        // the style. For example, a mask of 24 keeps the position and size but draws opaque with
        // no style.
        drawer.draw(new DrawOp("rect", null, brush, (mask & 2) != 0 ? 0L : topLeft, (mask & 4) != 0 ? 0L : size, (mask & 8) != 0 ? 1.0f : alpha, (mask & 16) != 0 ? null : style));
    }
}
