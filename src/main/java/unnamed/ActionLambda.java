/*
 * Wraps a Supplier and reports every run as a unit result instead of the supplier's own value.
 */
package unnamed;

/** A click handler that runs its action (kind 21: remove the card). */
public final class ActionLambda implements Supplier {
    public final Supplier action;
    public final int kind;

    public ActionLambda(Supplier action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // The wrapped supplier's result is thrown away, so callers always receive
        // UnitValue.INSTANCE.
        this.action.get();
        return UnitValue.INSTANCE;
    }
}
