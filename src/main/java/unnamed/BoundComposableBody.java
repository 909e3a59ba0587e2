/*
 * Binds a composable body to a receiver and an int so it can run later with only a composer and
 * changed flags; kind chooses which receiver call runs.
 */
package unnamed;

/** A composable body bound to its receiver: kind 9 restarts a delay interactor's content, kind 3 shows a lazy item. */
public final class BoundComposableBody implements BinaryOperation {
    public final int value;
    public final int kind;
    public final Object receiver;

    public BoundComposableBody(int value, int kind, Object receiver) {
        this.value = value;
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Only kind 3 takes the lazy item path; every other kind treats receiver as a
        // DelayInteractor, and a receiver of the wrong type throws ClassCastException.
        switch (kind) {
            case 3:
                // the item at index value, with the caller's flags
                ((LazyItemProvider) receiver).renderItem(value, ((LazyItemProvider) receiver).getKey(value), (AbstractComposer) composer, ((Number) changed).intValue());
                return UnitValue.INSTANCE;
            default:
                ((DelayInteractor) receiver).Content(ChangedFlags.update(value | 1), (AbstractComposer) composer);
                return UnitValue.INSTANCE;
        }
    }
}
