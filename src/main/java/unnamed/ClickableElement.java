/*
 * Describes a clickable modifier's settings as an immutable value: create builds a
 * ClickableModifierNode from the seven fields, and update pushes the same fields into an existing
 * node through reconfigure instead of building a new one. equals and hashCode cover the same seven
 * fields, so two elements built from equal settings compare equal and hash alike. onClick is the
 * exception, compared by reference rather than by equals.
 */
package unnamed;

final class ClickableElement extends ModifierNodeElement {
    public final LayoutContext interactionSource;
    public final NodeConfig indication;
    public final boolean enabled;
    public final boolean checked;
    public final String label;
    public final Callbacks role;
    /**
     * Compared by reference in equals, so a new Supplier instance makes the element unequal even
     * if it behaves the same.
     */
    public final Supplier onClick;

    public ClickableElement(LayoutContext interactionSource, NodeConfig indication, boolean enabled, boolean checked, String label, Callbacks role, Supplier onClick) {
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.enabled = enabled;
        this.checked = checked;
        this.label = label;
        this.role = role;
        this.onClick = onClick;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null || ClickableElement.class != other.getClass()) {
            return false;
        } else {
            ClickableElement that = (ClickableElement)other;
            if (Equality.areEqual(this.interactionSource, that.interactionSource) && Equality.areEqual(this.indication, that.indication) && this.enabled == that.enabled && this.checked == that.checked && Equality.areEqual(this.label, that.label) && Equality.areEqual(this.role, that.role) && this.onClick == that.onClick) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a new node carrying all seven current settings, passed in the same order as this
     * element's constructor.
     */
    @Override
    public final ModifierNode create() {
        Callbacks role = this.role;
        Supplier clickAction = this.onClick;
        ClickableModifierNode clickableNode = new ClickableModifierNode(interactionSource, indication, enabled, checked, label, role, clickAction);
        return clickableNode;
    }

    /**
     * The node must be a ClickableModifierNode or the cast throws ClassCastException; its settings
     * are replaced in place.
     */
    @Override
    public final void update(ModifierNode node) {
        ClickableModifierNode clickableNode = (ClickableModifierNode)node;
        Callbacks role = this.role;
        Supplier clickAction = this.onClick;

        clickableNode.reconfigure(interactionSource, indication, enabled, checked, label, role, clickAction);
    }

    /**
     * A null interactionSource, indication, label or role each contributes 0, but onClick is
     * dereferenced without a check, so it must be non-null.
     */
    @Override
    public final int hashCode() {
        int roleHash = 0;
        LayoutContext source = interactionSource;
        int sourceHash;
        if (source != null) {
            sourceHash = source.hashCode();
        } else {
            sourceHash = 0;
        }

        NodeConfig indicationValue = indication;
        int indicationHash;
        if (indicationValue != null) {
            indicationHash = indicationValue.hashCode();
        } else {
            indicationHash = 0;
        }

        // Starts as (sourceHash * 31 + indicationHash) * 31; for example hashes 2 and 5 give (62 +
        // 5) * 31 = 2077.
        int result = 31 * (sourceHash * 31 + indicationHash);
        result = HashCombiner.hashBoolean(result, 31, enabled);
        result = HashCombiner.hashBoolean(result, 31, checked);
        String labelValue = label;
        int labelHash;
        if (labelValue != null) {
            labelHash = labelValue.hashCode();
        } else {
            labelHash = 0;
        }

        result = (result + labelHash) * 31;
        Callbacks roleValue = role;
        // Role contributes the hash of its int value field rather than the object's own hashCode.
        if (roleValue != null) {
            roleHash = Integer.hashCode(roleValue.value);
        }

        result += roleHash;
        result = result * 31 + onClick.hashCode();
        return result;
    }
}
