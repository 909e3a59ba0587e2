/*
 * An immutable holder of one ColorSlot, set at construction.
 */
package unnamed;

/** A transform spec: its transform origin, if it sets one. */
public final class StyleSpec {
    public final ColorSlot color;

    public StyleSpec(ColorSlot color) {
        this.color = color;
    }
}
