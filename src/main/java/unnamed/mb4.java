package unnamed;

/** The modifier node under its short name. */
public abstract class mb4 extends ModifierNode {
}
