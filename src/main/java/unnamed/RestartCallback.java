/*
 * A two-argument callback that re-runs a DialogComposeView's Content with the composer it is
 * given, and returns Unit.
 */
package unnamed;

/** Restarts a composable group: kind 5 re-runs a dialog view's content with the original flags. */
public final class RestartCallback implements BinaryOperation {
    public final Object receiver;
    public final int changed;
    public final int kind;

    public RestartCallback(Object receiver, int changed, int kind) {
        this.receiver = receiver;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Every kind reaches the default branch. changed gets its lowest bit set and passes
        // through ChangedFlags.update before Content runs. The flags argument of invoke is not
        // used.
        switch (kind) {
            default:
                ((DialogComposeView) receiver).Content(ChangedFlags.update(changed | 1), (AbstractComposer) composer);
                return UnitValue.INSTANCE;
        }
    }
}
