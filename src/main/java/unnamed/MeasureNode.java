/*
 * A modifier node that owns one AnchorSet, created together with the node.
 */
package unnamed;

/** A node that lays out between two anchors. */
public final class MeasureNode extends ModifierNode {
    public final AnchorSet anchors = new AnchorSet();
}
