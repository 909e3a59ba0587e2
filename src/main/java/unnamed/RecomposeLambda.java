/*
 * A recomposition restart callback for the NFC close button that remembers the callback and flags
 * of the first call.
 */
package unnamed;

/** Re-runs the NFC close button with its callback and flags when its group recomposes (kind 2). */
public final class RecomposeLambda implements BinaryOperation {
    public final int flags;
    public final int kind;
    public final NoArgFunction callback;

    public RecomposeLambda(int flags, int kind, NoArgFunction callback) {
        this.flags = flags;
        this.kind = kind;
        this.callback = callback;
    }

    /**
     * Ignores every argument except the composer. Flags 4 becomes 5, passes through
     * ChangedFlags.update, and the button is called again with the same callback.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        NfcCloseButtonStyle.NfcCloseButton(callback, (AbstractComposer) composer, ChangedFlags.update(flags | 1));
        return UnitValue.INSTANCE;
    }
}
