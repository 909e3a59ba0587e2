/*
 * Wraps a reload of a list model as a callback.
 */
package unnamed;

/** Kind 9: loads the data of a list view model (its initializer) when run. */
public final class DispatchJob implements ActionCallback {
    public final Object owner;
    public final Object continuation;
    public final int kind;

    public DispatchJob(Object owner, Object continuation, int kind) {
        this.owner = owner;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ((PaymentListModel) this.owner).reload();
        return UnitValue.INSTANCE;
    }
}
