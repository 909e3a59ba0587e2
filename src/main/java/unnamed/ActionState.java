package unnamed;

/** The state of a sheet's action button: shown, processing, completed, and what a tap does. */
public final class ActionState {
    public final boolean visible;
    public final boolean processing;
    public final boolean completed;
    public final Supplier onClick;

    public ActionState(boolean visible, boolean processing, boolean completed, Supplier onClick) {
        this.visible = visible;
        this.processing = processing;
        this.completed = completed;
        this.onClick = onClick;
    }
}
