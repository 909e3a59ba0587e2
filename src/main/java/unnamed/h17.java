package unnamed;

/**
 * The laid-out text of a field as the field sees it: the layout (a) and the field's visible
 * height in pixels, which a page move covers.
 */
public final class h17 {
    public final LineLayout a;
    public final int visibleHeight;

    public h17(LineLayout a, int visibleHeight) {
        this.a = a;
        this.visibleHeight = visibleHeight;
    }
}
