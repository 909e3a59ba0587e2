/*
 * Holds a clickable node's seven settings in mutable fields, so one node can be updated in place
 * instead of rebuilt.
 */
package unnamed;

/** The node of a clickable modifier: its interaction source, indication, state, label, role and action. */
public final class ClickableModifierNode extends ModifierNode {
    public LayoutContext interactionSource;
    public NodeConfig indication;
    public boolean enabled;
    public boolean checked;
    public String label;
    public Callbacks role;
    public Supplier onClick;

    public ClickableModifierNode(LayoutContext interactionSource, NodeConfig indication, boolean enabled, boolean checked, String label, Callbacks role, Supplier onClick) {
        // Delegating to reconfigure keeps construction and later updates writing the same fields
        // the same way.
        reconfigure(interactionSource, indication, enabled, checked, label, role, onClick);
    }

    /**
     * Overwrites all seven fields unconditionally, with no comparison against the old values, so
     * callers must pass every setting each time.
     */
    public final void reconfigure(LayoutContext interactionSource, NodeConfig indication, boolean enabled, boolean checked, String label, Callbacks role, Supplier onClick) {
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.enabled = enabled;
        this.checked = checked;
        this.label = label;
        this.role = role;
        this.onClick = onClick;
    }
}
