/*
 * An immutable value giving an inline placeholder's packed width and height plus an integer
 * alignment code.
 */
package unnamed;

/** The space an inline placeholder takes in a text: width and height (packed text units) and its vertical alignment (4: centred on the text). */
public final class PlaceholderSpec {
    public final long width;
    public final long height;
    public final int verticalAlign;

    public PlaceholderSpec(long width, long height, int verticalAlign) {
        this.width = width;
        this.height = height;
        this.verticalAlign = verticalAlign;
    }
}
