/*
 * Contract: create builds a fresh node, and update copies the element's current values into an
 * existing one.
 */
package unnamed;

/** A modifier element that creates its node once and updates it when the element changes. */
public abstract class ModifierNodeElement implements Modifier2 {
    public abstract ModifierNode create();

    public abstract void update(ModifierNode node);
}
