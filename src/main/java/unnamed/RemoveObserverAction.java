/*
 * invoke removes the stored observer from the source on every call and returns UnitValue.INSTANCE;
 * what a repeated removal does is up to the source.
 */
package unnamed;

// Removes an observer from its source when run (kind 2: the dispose action of an observation).
public final class RemoveObserverAction implements ActionCallback {
    public final int kind;
    public final ObservableSource source;
    public final Object observer;

    public RemoveObserverAction(int kind, ObservableSource source, Object observer) {
        this.kind = kind;
        this.source = source;
        this.observer = observer;
    }

    @Override
    public final Object invoke() {
        this.source.removeObserver(this.observer);
        return UnitValue.INSTANCE;
    }
}
