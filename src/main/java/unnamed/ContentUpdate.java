/*
 * Captures a composable's flags, modifier and content object, so the restart scope can call that
 * object's Content method again with the same arguments.
 */
package unnamed;

/** Re-runs a sheet content's Content when its restart scope is invalidated; kind picks the content. */
public final class ContentUpdate implements BinaryOperation {
    public final int flags;
    public final int kind;
    public final Object content;
    public final Modifier2 modifier;

    public ContentUpdate(int flags, int kind, Object content, Modifier2 modifier) {
        this.flags = flags;
        this.kind = kind;
        this.content = content;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The restarted call forces the group to run (bit 1) with the caller's other flags.
        int updated = Bits.updateChangedFlags(this.flags | 1);
        // Kinds 12 and 17 select their own types and take an AbstractComposer. Every other kind is
        // treated as PaymentSheetIconConfig with a Composer, so a content object of another type
        // throws ClassCastException.
        if (this.kind == 12) {
            ((PrimaryButtonBarStyle) this.content).Content(this.modifier, (AbstractComposer) composer, updated);
        } else if (this.kind == 17) {
            ((PlaceholderItem) this.content).content(this.modifier, (AbstractComposer) composer, updated);
        } else {
            ((PaymentSheetIconConfig) this.content).Content(this.modifier, (Composer) composer, updated);
        }
        return UnitValue.INSTANCE;
    }
}
