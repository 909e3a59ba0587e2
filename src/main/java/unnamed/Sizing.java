/*
 * Builds size modifier nodes, each tagged with a kind and one float. Every static helper appends
 * one node to a chain, starting from Modifiers.INSTANCE when the chain is null. The kind only tags
 * the node; nothing here measures anything.
 */
package unnamed;

/**
 * Size modifiers: kind 0 fills the given fraction of the available width; kind 1 sets a minimum
 * height (dp); kind 2 fills the given fraction of both the width and the height; kind 3 sets
 * width and height (dp); kind 4 sets the width (dp); kind 5 sets the height (dp).
 */
public final class Sizing implements Modifier2 {
    public final int kind;
    public final float value;

    public Sizing(int kind, float value) {
        this.kind = kind;
        this.value = value;
    }

    public static Modifier2 fillWidth(Modifier2 modifier, float fraction) {
        // The fraction is a share of the width, such as 0.5f for half, and it is stored as given
        // without any range check.
        return (modifier == null ? Modifiers.INSTANCE : modifier).then(new Sizing(0, fraction));
    }

    public static Modifier2 fillMaxSize(Modifier2 modifier, float fraction) {
        return (modifier == null ? Modifiers.INSTANCE : modifier).then(new Sizing(2, fraction));
    }

    public static Modifier2 size(Modifier2 modifier, float size) {
        // Kind 3 stores one value that is used for both the width and the height.
        return (modifier == null ? Modifiers.INSTANCE : modifier).then(new Sizing(3, size));
    }

    public static Modifier2 minHeight(Modifier2 modifier, float height) {
        return (modifier == null ? Modifiers.INSTANCE : modifier).then(new Sizing(1, height));
    }
}
