package unnamed;

/** Restarts a composable group: kind 21 re-runs a loading indicator's content with its modifier. */
public final class LoadingIndicatorRestartLambda implements BinaryOperation {
    public final int changed;
    public final int kind;
    public final Object receiver;
    public final Object modifier;

    public LoadingIndicatorRestartLambda(int changed, int kind, Object receiver, Object modifier) {
        this.changed = changed;
        this.kind = kind;
        this.receiver = receiver;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        switch (kind) {
            default:
                ((LoadingIndicatorState) receiver).f((BaseModifier) modifier, (AbstractComposer) composer, ChangedFlags.update(changed | 1));
                return UnitValue.INSTANCE;
        }
    }
}
