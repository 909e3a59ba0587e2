/*
 * Abstract element contract; subclasses supply node creation and in-place node update.
 */
package unnamed;

/** A modifier element under its short name: g creates the node, h updates it. */
public abstract class ModifierElement implements Modifier2 {
    public abstract ModifierNode g();

    public abstract void h(ModifierNode node);
}
