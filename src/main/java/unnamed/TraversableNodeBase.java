package unnamed;

/** A node that traversals of its kind visit. */
public abstract class TraversableNodeBase extends ModifierNode {
}
