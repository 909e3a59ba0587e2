/*
 * An immutable record whose four fields are set once in the constructor. config is only this
 * node's own builder, so merged semantics must combine it with descendants' configs when merging
 * is true.
 */
package unnamed;

/**
 * A node of the semantics tree: the modifier node that declares it, whether it merges its
 * descendants' semantics, the layout node it belongs to and its own, unmerged config.
 */
public final class SemanticsInfo {
    public final ModifierNode node;
    public final boolean merging;
    public final TreeNode treeNode;
    public final SemanticsBuilder config;

    public SemanticsInfo(ModifierNode node, boolean merging, TreeNode treeNode, SemanticsBuilder config) {
        this.node = node;
        this.merging = merging;
        this.treeNode = treeNode;
        this.config = config;
    }
}
