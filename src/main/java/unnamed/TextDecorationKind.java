/*
 * applyTo sets both paint flags every time, so an earlier underline or strike-through is cleared
 * when its bit is 0. new TextDecorationKind(3) sets both, and only bits 1 and 2 are ever read.
 */
package unnamed;

/**
 * Lines drawn with text: NONE, UNDERLINE, LINE_THROUGH, or both (a bit mask).
 */
public final class TextDecorationKind {
    public static final TextDecorationKind NONE = new TextDecorationKind(0);
    public static final TextDecorationKind UNDERLINE = new TextDecorationKind(1);
    public static final TextDecorationKind LINE_THROUGH = new TextDecorationKind(2);

    public final int mask;

    public TextDecorationKind(int mask) {
        this.mask = mask;
    }

    public final void applyTo(android.graphics.Paint paint) {
        paint.setUnderlineText((mask & 1) != 0);
        paint.setStrikeThruText((mask & 2) != 0);
    }
}
