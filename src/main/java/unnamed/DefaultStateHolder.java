/*
 * Shared modifier element: create builds a fresh MeasuringModifier each time and update does
 * nothing. Equality is identity and the hash is the identity hash, so each instance equals only
 * itself.
 */
package unnamed;

public final class DefaultStateHolder extends ModifierNodeElement {
    public static final DefaultStateHolder instance = new DefaultStateHolder();

    @Override // unnamed.ModifierNodeElement
    public ModifierNode create() {
        return new MeasuringModifier();
    }

    @Override // unnamed.ModifierNodeElement
    public void update(ModifierNode node) {
        // The node carries no state that needs updating.
    }

    public int hashCode() {
        return System.identityHashCode(this);
    }

    @Override // unnamed.ModifierNodeElement
    public boolean equals(Object other) {
        return other == this;
    }
}
