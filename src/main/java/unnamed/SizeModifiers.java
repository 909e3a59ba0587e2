/*
 * Helpers for fixed dimensions; width and height start a new chain from Modifiers.INSTANCE when
 * the modifier is null.
 */
package unnamed;

/** Fixed size modifiers (dp): a square size, a width, a height. */
public final class SizeModifiers {
    private SizeModifiers() {
    }

    public static Modifier2 size(Modifier2 modifier, float size) {
        // Delegates to Sizing.size, which appends a kind 3 node that sets both axes.
        return Sizing.size(modifier, size);
    }

    public static Modifier2 width(Modifier2 modifier, float width) {
        // Kind 4 sets the width only, and kind 5 below sets the height only, matching the kind
        // list in Sizing.
        return (modifier == null ? Modifiers.INSTANCE : modifier).then(new Sizing(4, width));
    }

    public static Modifier2 height(Modifier2 modifier, float height) {
        return (modifier == null ? Modifiers.INSTANCE : modifier).then(new Sizing(5, height));
    }
}
