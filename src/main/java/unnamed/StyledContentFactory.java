/*
 * Composable modifier factory: it remembers one LayoutContext per call position and returns a
 * modifier that attaches the stored content node, then adds a clickable element built from the
 * enabled flag, style and callback.
 */
package unnamed;

public final class StyledContentFactory implements TernaryOperation {
    public final NodeConfig content;
    public final boolean enabled;
    public final Callbacks style;
    public final Supplier callback;

    public StyledContentFactory(NodeConfig content, boolean enabled, Callbacks style, Supplier callback) {
        this.content = content;
        this.enabled = enabled;
        this.style = style;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier2 modifier2 = (Modifier2) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        // The fixed group key ties the remembered LayoutContext to this call position across
        // recompositions.
        composer.startGroup(-1525724089);
        Object objRememberedValue = composer.rememberedValue();
        // On first composition the slot is empty, so a new LayoutContext is created and stored;
        // later passes reuse the same one.
        if (objRememberedValue == ComposerMarkers.EMPTY) {
            objRememberedValue = new LayoutContext();
            composer.updateRemembered(objRememberedValue);
        }
        LayoutContext layoutContext = (LayoutContext) objRememberedValue;
        Modifier2 modifierThen = ModifierNodes.attach(layoutContext, this.content).then(new ClickableElement(layoutContext, null, false, this.enabled, null, this.style, this.callback));
        composer.endGroup(false);
        return modifierThen;
    }
}
