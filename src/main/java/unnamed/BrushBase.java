/*
 * Paints with a single colour packed in a long.
 */
package unnamed;

// What a shape is painted with: one solid colour (packed ARGB colour value).
public class BrushBase {
    public final long color;

    public BrushBase(long color) {
        this.color = color;
    }
}
