/*
 * Holds a paragraph's text alignment as one int code, defaulting to unspecified.
 */
package unnamed;

// The paragraph part of a text style: its alignment (0: unspecified, 1 left, 2 right, 3 center,
// 4 justify, 5 start, 6 end).
public final class ParagraphSettings {
    public final int textAlign;

    public ParagraphSettings(int textAlign) {
        this.textAlign = textAlign;
    }

    /**
     * The no-argument form uses 0, the unspecified alignment.
     */
    public ParagraphSettings() {
        this(0);
    }
}
