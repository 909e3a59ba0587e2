/*
 * Walks the parent links outward from the given node and takes the first locals map that contains
 * the key.
 */
package unnamed;

/** Reads composition locals from modifier nodes. */
public final class CompositionLocalReader {
    private CompositionLocalReader() {
    }

    /** The value of the local where the node sits: the nearest node up the chain that provides it, else its default. */
    public static Object get(ModifierNode node, LocalKey key) {
        for (ModifierNode n = node; n != null; n = n.parent) {
            // containsKey decides, not a null result from get, so a node that provides null still
            // ends the search. A null starting node falls straight through to the default.
            if (n.locals != null && n.locals.containsKey(key)) {
                return n.locals.get(key);
            }
        }
        return key.defaultValue();
    }
}
