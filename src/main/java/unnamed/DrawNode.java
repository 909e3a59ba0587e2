package unnamed;

/** A node that draws: the draw scope tracks which one is drawing. */
public abstract class DrawNode extends ModifierNode {
}
