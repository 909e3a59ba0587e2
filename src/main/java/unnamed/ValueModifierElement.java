package unnamed;

/**
 * A modifier that gives its node a value: a ValueData amount, or the VerticalAlignment a child of
 * ComposeLayouts is aligned by. equals and hashCode go by the value.
 */
public final class ValueModifierElement extends ModifierElement {
    public final Object value;

    public ValueModifierElement(Object value) {
        this.value = value;
    }

    @Override // unnamed.ModifierElement
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        ValueModifierElement valueModifierElement = obj instanceof ValueModifierElement ? (ValueModifierElement) obj : null;
        if (valueModifierElement == null) {
            return false;
        }
        return this.value.equals(valueModifierElement.value);
    }

    @Override // unnamed.ModifierElement
    public final BasicModifierNode g() {
        // g creates a node, and h updates an existing node in place with the same value.
        ValueModifierNode valueModifierNode = new ValueModifierNode();
        valueModifierNode.value = this.value;
        return valueModifierNode;
    }

    @Override // unnamed.ModifierElement
    public final void h(ModifierNode node) {
        ValueModifierNode valueModifierNode = (ValueModifierNode) node;
        valueModifierNode.value = this.value;
    }

    @Override // unnamed.ModifierElement
    public final int hashCode() {
        return this.value.hashCode();
    }
}
