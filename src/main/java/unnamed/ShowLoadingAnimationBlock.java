/*
 * Stores every argument of showLoadingAnimation so the composer can re-run it later with the same
 * brand, text, modifier and defaults mask.
 */
package unnamed;

/** Re-runs showLoadingAnimation with the arguments it was called with (its recompose block). */
public final class ShowLoadingAnimationBlock implements BinaryOperation {
    public final CardBrandKind brand;
    public final String text;
    public final Modifier2 modifier;
    public final int changed;
    public final int defaults;
    public final int kind;

    public ShowLoadingAnimationBlock(CardBrandKind brand, String text, Modifier2 modifier, int changed, int defaults, int kind) {
        this.brand = brand;
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // changed is ORed with 1 before each re-run while defaults passes through unchanged.
        // invoke's changedFlags argument is not read, and composer must be an AbstractComposer.
        BaseFormRenderer.showLoadingAnimation(this.brand, this.text, this.modifier, (AbstractComposer) composer, this.changed | 1, this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
