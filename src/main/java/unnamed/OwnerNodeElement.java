/*
 * Wraps a node that already exists on a ModifierNodeOwner: g returns the owner's node c instead of
 * creating one, and h leaves nodes unchanged. Equality is by identity only, while hashCode follows
 * the node.
 */
package unnamed;

public final class OwnerNodeElement extends ModifierElement {

    public final ModifierNodeOwner owner;

    public OwnerNodeElement(final ModifierNodeOwner owner) {
        this.owner = owner;
    }

    @Override
    public final ModifierNode g() {
        return this.owner.c;
    }

    @Override
    public final void h(ModifierNode node) {
        // do nothing
    }

    @Override
    public final boolean equals(final Object other) {
        return other == this;
    }

    @Override
    public final int hashCode() {
        return owner.c.hashCode();
    }
}
