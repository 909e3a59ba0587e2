/*
 * Leading-margin span that reserves no margin space. When the text's last line is ellipsized, it
 * shifts the canvas right by the ellipsis offset plus its width before that line is drawn;
 * otherwise it does nothing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class EllipsisLeadingMarginSpan implements LeadingMarginSpan {
    @Override
    public final void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        if (layout == null || p == null) {
            return;
        }
        // Only the layout's final line can receive the shift.
        int line = layout.getLineForOffset(start);
        if (line != layout.getLineCount() - 1) {
            return;
        }
        ThreadLocal threadLocal = EllipsisCache.threadLocal;
        if (layout.getEllipsisCount(line) <= 0) {
            return;
        }
        float offset = TextLayoutUtils.getEllipsisOffset(layout, line, p);
        float width = TextLayoutUtils.getEllipsisWidth(layout, line, p) + offset;
        if (width == 0.0f) {
            return;
        }
        c.getClass();
        c.translate(width, 0.0f);
    }

    @Override
    public final int getLeadingMargin(boolean first) {
        return 0;
    }
}
