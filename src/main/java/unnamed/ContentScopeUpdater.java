/*
 * Kept as a restart block, it composes ComposeLayouts.IconRow again with the captured content
 * whenever it is invoked.
 */
package unnamed;

/** Restart block of ComposeLayouts.IconRow: composes the row again with the same content and flags. */
public final class ContentScopeUpdater implements BinaryOperation {
    public final ContentScope content;
    public final int changed;

    public ContentScopeUpdater(ContentScope content, int changed, int kind) {
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Sets the lowest bit of the captured flags before ChangedFlags.update, so captured flags
        // 6 become 7.
        ComposeLayouts.IconRow(content, (Composer) composer, ChangedFlags.update(changed | 1));
        return UnitValue.INSTANCE;
    }
}
