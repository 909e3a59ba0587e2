/*
 * Holds the mutable values read when a text field is drawn; layoutProxy is assigned from outside
 * and read through its accessor.
 */
package unnamed;

/**
 * The drawn state of a text field: its laid-out text (null before the first layout), the
 * selection a gesture previews and the IME composition (packed ranges in TextPlacements), and
 * the paint and colour selections are highlighted with.
 */
public final class FieldLayoutState {
    public final MutableValue selectionPreview;
    public final MutableValue composition;
    /**
     * One paint instance is reused for every highlight instead of being allocated on each draw.
     */
    public final PaintHolder highlightPaint = new PaintHolder();
    public final long highlightColor;
    /**
     * Stays null until the first layout assigns it, so callers of layoutProxy() must handle null.
     */
    public TextLayoutResultProxy layoutProxy;

    public FieldLayoutState(MutableValue selectionPreview, MutableValue composition, long highlightColor) {
        this.selectionPreview = selectionPreview;
        this.composition = composition;
        this.highlightColor = highlightColor;
    }

    public final TextLayoutResultProxy layoutProxy() {
        return layoutProxy;
    }
}
