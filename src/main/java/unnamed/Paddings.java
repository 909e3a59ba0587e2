/*
 * Creates a padding node and hands it to the given modifier's then; withPadding substitutes
 * Modifiers.INSTANCE for a null modifier and applies no mask.
 */
package unnamed;

/** Padding (dp) on the left and right (horizontal) and top and bottom (vertical); a set mask bit leaves that side at 0. */
public final class Paddings implements Modifier2 {
    public final float horizontal;
    public final float vertical;

    public Paddings(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    public static Modifier2 withPadding(Modifier2 modifier, float horizontal, float vertical) {
        return padding(modifier == null ? Modifiers.INSTANCE : modifier, horizontal, vertical, 0);
    }

    public static Modifier2 padding(Modifier2 modifier, float horizontal, float vertical, int mask) {
        // Mask value 1 zeros horizontal and value 2 zeros vertical; mask 3 yields Paddings(0, 0)
        // whatever values were passed.
        return modifier.then(new Paddings((mask & 1) != 0 ? 0.0f : horizontal, (mask & 2) != 0 ? 0.0f : vertical));
    }
}
