/*
 * Pairs a text field's line layout with its visible height, so that page-wise cursor moves know
 * how far one page reaches.
 */
package unnamed;

/**
 * The laid-out text of a field as the field sees it: the layout (a) and the field's visible
 * height in pixels, which a page move covers.
 */
public final class TextLayoutResultProxy {
    public final LineLayout a;
    public final int visibleHeight;

    public TextLayoutResultProxy(LineLayout a, int visibleHeight) {
        this.a = a;
        this.visibleHeight = visibleHeight;
    }
}
