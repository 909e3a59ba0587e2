/*
 * Stores the arguments of one showMaskedDigits call so the call can be replayed, and invoke passes
 * them back in with the composer it receives.
 */
package unnamed;

/** Re-runs showMaskedDigits with the arguments it was called with (its recompose block). */
public final class ShowMaskedDigitsBlock implements BinaryOperation {
    public final long color;
    public final String text;
    public final int changed;

    public ShowMaskedDigitsBlock(long color, String text, int changed) {
        this.color = color;
        this.text = text;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // The low bit of the stored changed flags is always set for the rerun, and the
        // changedFlags argument is ignored.
        BaseFormRenderer.showMaskedDigits(this.text, this.color, (AbstractComposer) composer, this.changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
