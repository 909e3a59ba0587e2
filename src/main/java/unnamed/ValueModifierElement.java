package unnamed;

/**
 * equals compares the whole value, but hashCode uses only value.amount. This stays consistent only
 * while equal ValueData objects have equal amounts.
 */
public final class ValueModifierElement extends rb4 {
    public final ValueData value;

    public ValueModifierElement(ValueData value) {
        this.value = value;
    }

    @Override // unnamed.rb4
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

    @Override // unnamed.rb4
    public final mb4 g() {
        // g creates a node, and h updates an existing node in place with the same value.
        ValueModifierNode valueModifierNode = new ValueModifierNode();
        valueModifierNode.value = this.value;
        return valueModifierNode;
    }

    @Override // unnamed.rb4
    public final void h(ModifierNode node) {
        ValueModifierNode valueModifierNode = (ValueModifierNode) node;
        valueModifierNode.value = this.value;
    }

    @Override // unnamed.rb4
    public final int hashCode() {
        return Float.hashCode(this.value.amount);
    }
}
