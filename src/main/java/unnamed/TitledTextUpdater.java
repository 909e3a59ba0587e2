/*
 * A restart lambda that holds what a later TitledTextContent call needs: the title, the text and
 * the changed flags.
 */
package unnamed;

/** Restart block of ComposeLayouts.TitledTextContent: composes it again with the same title, text and flags. */
public final class TitledTextUpdater implements BinaryOperation {
    public final int changed;
    public final BinaryOperation title;
    public final BinaryOperation text;

    public TitledTextUpdater(int changed, int kind, BinaryOperation title, BinaryOperation text) {
        this.changed = changed;
        this.title = title;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The force bit makes the restarted group run its body.
        ComposeLayouts.TitledTextContent(title, text, (Composer) composer, ChangedFlags.update(changed | 1));
        return UnitValue.INSTANCE;
    }
}
