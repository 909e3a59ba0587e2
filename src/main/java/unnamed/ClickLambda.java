/*
 * Each get hands the stored action to the updater's onUpdateClicked and returns Unit; the updater
 * decides when the action runs.
 */
package unnamed;

/** A click handler: kind 4 saves the card with the updater, then runs the select action. */
public final class ClickLambda implements Supplier {
    public final CardUpdater updater;
    public final Supplier action;
    public final int kind;

    public ClickLambda(CardUpdater updater, Supplier action, int kind) {
        this.updater = updater;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object get() {
        this.updater.onUpdateClicked(this.action);
        return UnitValue.INSTANCE;
    }
}
