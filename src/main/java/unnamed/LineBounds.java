/*
 * The line count is read once in the constructor; every other method queries the layout on each
 * call.
 */
package unnamed;

import android.text.Layout;

/** The lines of laid-out text: their count, vertical bounds and the boxes of their characters. */
public final class LineBounds {
    public final Layout layout;
    public final int lineCount;

    public LineBounds(Layout layout) {
        this.layout = layout;
        this.lineCount = layout.getLineCount();
    }

    public final int lineForY(float y) {
        // The y is truncated toward zero first, so 12.9 and 12.0 give the same line.
        return layout.getLineForVertical((int) y);
    }

    public final float getTop(int line) {
        return layout.getLineTop(line);
    }

    public final float getBottom(int line) {
        return layout.getLineBottom(line);
    }

    /** Writes left, top, right, bottom of each character in the range (start high, end low) into bounds. */
    public final void fillCharBounds(long range, float[] bounds) {
        int start = (int) (range >> 32);
        int end = (int) range;
        // k steps by 4, so bounds needs 4 * (end - start) floats; for example, range (3L << 32) |
        // 5 fills bounds[0..7] for characters 3 and 4.
        for (int i = start, k = 0; i < end; i++, k += 4) {
            int line = layout.getLineForOffset(i);
            float a = layout.getPrimaryHorizontal(i);
            // A line's last character has no next offset on that line, so its right edge is the
            // line's right end. min and max put the two x values in order for right-to-left text.
            float b = i + 1 < layout.getLineEnd(line) ? layout.getPrimaryHorizontal(i + 1) : layout.getLineRight(line);
            bounds[k] = Math.min(a, b);
            bounds[k + 1] = layout.getLineTop(line);
            bounds[k + 2] = Math.max(a, b);
            bounds[k + 3] = layout.getLineBottom(line);
        }
    }
}
