package unnamed;

/** The modifier node under its short name. */
public abstract class BasicModifierNode extends ModifierNode {
}
