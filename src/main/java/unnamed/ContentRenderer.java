/*
 * Holds a single layout kind number, fixed at construction, that the screen container passes on.
 */
package unnamed;

/**
 * How a Link screen's content is laid out (kind): 3 is the verification screen's scrollable column,
 * centred horizontally.
 */
public final class ContentRenderer {
    public final int kind;

    public ContentRenderer(int kind) {
        this.kind = kind;
    }
}
