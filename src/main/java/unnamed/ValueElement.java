/*
 * Carries a TernaryOperation into a ValueModifierNode: create sets it on a new node and update
 * overwrites it on an existing one. Two elements are equal only when they hold the very same
 * operation instance.
 */
package unnamed;

final class ValueElement extends ModifierNodeElement {
    public final TernaryOperation value;

    public ValueElement(TernaryOperation value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ValueElement)) {
            return false;
        } else {
            TernaryOperation that = ((ValueElement)other).value;
            return this.value == that;
        }
    }

    @Override
    public final ModifierNode create() {
        ValueModifierNode valueNode = new ValueModifierNode();
        valueNode.value = this.value;
        return valueNode;
    }

    @Override
    public final void update(ModifierNode node) {
        ValueModifierNode valueNode = (ValueModifierNode)node;
        valueNode.value = this.value;
    }

    /**
     * value is dereferenced without a check, so it must be non-null.
     */
    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
