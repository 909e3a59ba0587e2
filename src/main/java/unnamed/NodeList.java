/*
 * Holds the two ends of the node chain; both stay null until they are set.
 */
package unnamed;

// The modifier nodes of a layout node: head the first, tail the last.
public final class NodeList {
    public Object head;
    public Object tail;
}
