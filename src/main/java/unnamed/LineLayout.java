/*
 * Holds the result of one text layout and answers geometry queries by delegating to the android
 * Layout. The constructor builds a LineBounds over the same layout, and textLayout is the very
 * object passed as paragraphs. The packed size is compared with the layout's measured size to
 * detect overflow.
 */
package unnamed;

import android.graphics.Path;
import android.text.Layout;

import java.util.ArrayList;

/** The result of laying out text: its input, paragraphs, size, placeholder boxes and per-line geometry. */
public final class LineLayout {
    public final LayoutInput input;
    public final ParagraphStack paragraphs;
    // the paragraphs under the name offset lookups use
    public final ParagraphStack textLayout;
    public final Layout layout;
    // width in the high 32 bits, height in the low 32
    public final long size;
    // the boxes of the placeholders, in order
    public final ArrayList lines;
    public final LineBounds lineBounds;

    public LineLayout(LayoutInput input, ParagraphStack paragraphs, Layout layout, long size, ArrayList lines) {
        this.input = input;
        this.paragraphs = paragraphs;
        this.textLayout = paragraphs;
        this.layout = layout;
        this.size = size;
        this.lines = lines;
        this.lineBounds = new LineBounds(layout);
    }

    /** The outline of the characters from start to end. */
    public final Path pathForRange(int start, int end) {
        // A fresh Path on every call, filled by getSelectionPath, so a caller can change it
        // without affecting other calls.
        Path path = new Path();
        layout.getSelectionPath(start, end, path);
        return path;
    }

    /** True when the text is taller or wider than the size it was given. */
    public final boolean hasOverflow() {
        // (int) size keeps the low 32 bits, the height, and size >> 32 gives the width. With size
        // packing width 200 and height 100, a layout 180 wide and 120 tall overflows because of
        // its height alone.
        return layout.getHeight() > (int) size || layout.getWidth() > (int) (size >> 32);
    }

    /** The cursor box before the character at offset. */
    public final Marker getMarker(int offset) {
        int line = layout.getLineForOffset(offset);
        float x = layout.getPrimaryHorizontal(offset);
        // The box has zero width: both x values are the offset's primary horizontal position,
        // running from the line's top to its bottom.
        return new Marker(x, layout.getLineTop(line), x, layout.getLineBottom(line));
    }

    public final TextDirection directionOf(int offset) {
        return layout.isRtlCharAt(offset) ? TextDirection.Rtl : TextDirection.Ltr;
    }

    public final float getLeftOf(int line) {
        return layout.getLineLeft(line);
    }

    public final float getRightOf(int line) {
        return layout.getLineRight(line);
    }
}
