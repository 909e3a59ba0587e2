package unnamed;

import org.json.JSONObject;

/** The layout root a node belongs to (its density and owner view), and JSON wrapping of plain values. */
public final class LayoutRoot {
    public final DensityScale density;
    // the view that owns the tree
    public Object owner;
    // the root's size in pixels: width in the high 32 bits, height in the low
    public long size;

    public LayoutRoot(DensityScale density) {
        this.density = density;
    }

    /** The root of the node's tree: the nearest node up the chain that knows it. */
    public static LayoutRoot rootOf(ModifierNode node) {
        for (ModifierNode n = node; n != null; n = n.parent) {
            if (n.root != null) {
                return n.root;
            }
        }
        throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
    }

    /** A value as JSON: null as JSONObject.NULL, maps, collections and arrays as JSON objects and arrays. */
    public static Object wrap(Object value) {
        return JSONObject.wrap(value);
    }

    // Throws NullPointerException with the message when the value is null.
    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
