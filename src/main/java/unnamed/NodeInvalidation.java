/*
 * Counts invalidations on the node instead of storing a flag.
 */
package unnamed;

// Marks a node's semantics as changed so they are read again.
public final class NodeInvalidation {
    private NodeInvalidation() {
    }

    public static void invalidate(kq2Node node) {
        // Only raises the counter by one; nothing here reads it.
        node.semanticsInvalidations++;
    }
}
