/*
 * Captures showCardLayout's brand, text and changed flags so the composer can call it again. Each
 * re-run ORs 1 into changed and does not read invoke's changedFlags argument.
 */
package unnamed;

/** Re-runs showCardLayout with the arguments it was called with (its recompose block). */
public final class ShowCardLayoutBlock implements BinaryOperation {
    public final CardBrandKind brand;
    public final String text;
    public final int changed;
    public final int kind;

    public ShowCardLayoutBlock(CardBrandKind brand, String text, int changed, int kind) {
        this.brand = brand;
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // The composer argument must be an AbstractComposer, or the cast throws.
        BaseFormRenderer.showCardLayout(this.brand, this.text, (AbstractComposer) composer, this.changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
