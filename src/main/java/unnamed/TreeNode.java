/*
 * Keeps one node of a layout tree and its links to parent and children. insertAt links a child
 * under this node, copies this node's attached flag onto it and marks a measure pending unless
 * ignoreInvalidation is set. children() wraps the child vector in a new VectorList on each call,
 * and childMeasurables hands that same view to measuring. semanticsConfig walks the modifier node
 * list from its head through each node's child link and merges every semantics node it meets into
 * one builder.
 */
package unnamed;

import java.util.List;

/** A node of the layout tree: its parent and children, its modifier nodes, and its measure pass. */
public class TreeNode {
    public final int kind;
    public NodeList nodes;
    public TreeNode parent;
    public final ObjectVector childNodes = new ObjectVector();
    public boolean ignoreInvalidation;
    public boolean attached;
    public boolean measurePending;
    // what the node setters (NodeOps) put on an emitted node
    public Object measurePolicy;
    public Object locals;
    public int compositeKeyHash;
    public Modifier2 modifier;
    /**
     * Created with this node, so its measure delegate always works on this same node.
     */
    public final LayoutDelegate layoutDelegate = new LayoutDelegate(this);

    public TreeNode(int kind) {
        this.kind = kind;
    }

    public final TreeNode parentNode() {
        return parent;
    }

    public final VectorList children() {
        return new VectorList(childNodes);
    }

    public final boolean isAttached() {
        return attached;
    }

    /** Inserts child at index; it takes this node's attachment. */
    public final void insertAt(int index, TreeNode child) {
        // A child that already has a parent is refused before any field changes, so a node is
        // never listed under two parents.
        if (child.parent != null) {
            throw new IllegalStateException("Cannot insert " + child + " because it already has a parent");
        }
        child.parent = this;
        // Only the inserted node's flag is set; its own descendants keep whatever attached value
        // they had.
        child.attached = attached;
        childNodes.add(index, child);
        if (!ignoreInvalidation) {
            // Marks only this node; the pending measure is not passed up to ancestors here.
            measurePending = true;
        }
    }

    /** What measuring this node's content measures: its children. */
    public final List childMeasurables() {
        return children();
    }

    /** The semantics the node's modifier chain declares, merged into one config; null when no node declares any. */
    public final SemanticsBuilder semanticsConfig() {
        SemanticsBuilder config = null;
        for (ModifierNode n = nodes == null ? null : (ModifierNode) nodes.head; n != null; n = n.child) {
            if ((n.kinds & 8) != 0 && n instanceof SemanticsModifier) {
                // The builder is created lazily, so a chain with no node whose kinds have bit 8
                // set yields null rather than an empty config.
                if (config == null) {
                    config = new SemanticsBuilder();
                }
                ((SemanticsModifier) n).applySemantics(config);
            }
        }
        return config;
    }

    /** The measure passes of a node. */
    public static final class LayoutDelegate {
        public final MeasureDelegate measureDelegate;

        public LayoutDelegate(TreeNode node) {
            this.measureDelegate = new MeasureDelegate(node);
        }
    }
}
