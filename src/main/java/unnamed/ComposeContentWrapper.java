/*
 * Composable callback that re-renders one of two UI pieces from state captured at construction.
 * With switchId 0 the content is treated as a PaymentSheetHost and passed to LayoutRoot.render.
 * With any other value it is treated as a ValueProvider and passed to ComposeUtils.renderToggle.
 * Both renderers receive the stored visibility and expansion flags plus the composer supplied to
 * invoke.
 */
package unnamed;

public final class ComposeContentWrapper implements BinaryOperation {
    public final int switchId;
    public final boolean isVisible;
    public final boolean isExpanded;
    public final Object content;
    public final int changedFlags;

    /**
     * Parameters map to fields by position, not by name: visibilityChange becomes isVisible,
     * wasKeyboardVisible becomes isExpanded, animatedBoxState becomes content, pendingExpansion
     * becomes changedFlags, and n becomes switchId.
     */
    public ComposeContentWrapper(boolean visibilityChange,
                                 boolean wasKeyboardVisible, Object animatedBoxState,
                                 int pendingExpansion, int n) {
        this.switchId = n;
        this.isVisible = visibilityChange;
        this.isExpanded = wasKeyboardVisible;
        this.content = animatedBoxState;
        this.changedFlags = pendingExpansion;
    }

    @Override
    public final Object invoke(Object composer, Object currentState) {
        UnitValue result = UnitValue.INSTANCE;
        ComposeContentWrapper lazyScopeItem = this;
        Object source = lazyScopeItem.content;
        boolean isExpanded = lazyScopeItem.isExpanded;
        boolean isKeyframeValue = lazyScopeItem.isVisible;
        UiComposer inspectionComposer = (UiComposer) composer;
        Integer maskIfAnimating = (Integer) currentState;
        int switchId = lazyScopeItem.switchId;
        int iface = lazyScopeItem.changedFlags;
        switch (switchId) {
            case 0:
                PaymentSheetHost host = (PaymentSheetHost) source;
                maskIfAnimating.intValue();
                // OR-ing in 1 sets the lowest bit of the stored flags before
                // ComposeUtils.updateChangedFlags transforms them; for example, stored flags 6 are
                // passed on as 7.
                LayoutRoot.render(isKeyframeValue, isExpanded, host, inspectionComposer,
                    ComposeUtils.updateChangedFlags(iface | 1));
                break;
            default:
                ValueProvider provider = (ValueProvider) source;
                maskIfAnimating.intValue();
                ComposeUtils.renderToggle(isKeyframeValue, isExpanded, provider, inspectionComposer,
                    ComposeUtils.updateChangedFlags(iface | 1));
        }
        return result;
    }
}
