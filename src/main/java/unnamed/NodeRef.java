/*
 * The value field is null until a traversal stores the node it found.
 */
package unnamed;

/** A reference to a node, set while a traversal finds it. */
public final class NodeRef {
    public Object value;
}
