/*
 * Modifier element that holds a packed colour and a shape. background appends it through then, so
 * modifiers already in the chain come before it.
 */
package unnamed;

/** Fills the node's bounds with color, in shape. */
public final class Backgrounds implements Modifier2 {
    public final long color;
    public final Object shape;

    public Backgrounds(long color, Object shape) {
        this.color = color;
        this.shape = shape;
    }

    public static Modifier2 background(Modifier2 modifier, long color, Object shape) {
        return modifier.then(new Backgrounds(color, shape));
    }
}
