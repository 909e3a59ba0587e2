package unnamed;

/** The modifier node as node elements name it. */
public abstract class ElementNode extends ModifierNode {
}
