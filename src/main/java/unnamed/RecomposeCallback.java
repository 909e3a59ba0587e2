/*
 * A restart callback for a composable group that holds the original changed flags and the receiver
 * it re-runs.
 */
package unnamed;

/** Restarts a composable group: kind 23 re-runs a view state host's content with the original flags. */
public final class RecomposeCallback implements BinaryOperation {
    public final int changed;
    public final int kind;
    public final Object receiver;

    public RecomposeCallback(int changed, int kind, Object receiver) {
        this.changed = changed;
        this.kind = kind;
        this.receiver = receiver;
    }

    /**
     * The flags argument is ignored and the stored value is reused with bit 1 set, so changed 6
     * re-runs the content with 7.
     */
    @Override
    public Object invoke(Object composer, Object flags) {
        switch (kind) {
            default:
                // bit 1 forces the restarted group to run
                ((ViewStateHost) receiver).Content(changed | 1, (UiComposer) composer);
                return UnitValue.INSTANCE;
        }
    }
}
