/*
 * Adds a mutable bounds marker to a traversable node; it stays null until assigned.
 */
package unnamed;

/** A node that accepts drops: the bounds it takes them in, in the root's coordinates. */
public class DropTargetNode extends TraversableNodeBase {
    public Marker bounds;
}
