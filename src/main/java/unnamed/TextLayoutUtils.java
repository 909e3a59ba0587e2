/*
 * Measures where the ellipsis of a truncated line begins and how wide it is, using the platform
 * text Layout together with a Paint.
 */
package unnamed;

import android.graphics.Paint;
import android.text.Layout;

/** Measures the ellipsis of an ellipsized line. */
public final class TextLayoutUtils {
    private TextLayoutUtils() {
    }

    /** Where on the line the ellipsis starts, from the line's left. */
    public static float getEllipsisOffset(Layout layout, int line, Paint paint) {
        // getEllipsisStart counts from the start of the line, so the line's start offset is added
        // to get a text offset. For example, a line starting at 40 with the ellipsis at 12 gives
        // offset 52.
        int start = layout.getLineStart(line) + layout.getEllipsisStart(line);
        // Subtracting the line's left edge turns the absolute x position into a distance from the
        // start of the line.
        return layout.getPrimaryHorizontal(start) - layout.getLineLeft(line);
    }

    /** The width of the ellipsis character in the paint. */
    public static float getEllipsisWidth(Layout layout, int line, Paint paint) {
        // Depends only on the paint, so every line drawn with the same paint gets the same width.
        return paint.measureText("\u2026");
    }
}
