/*
 * Immutable value that pairs the bar's visibility with its edit action, both fixed once in the
 * constructor.
 */
package unnamed;

/** The state of a sheet's top bar: whether it shows, and the edit action it offers (null for none). */
public final class TopBarState {
    public final boolean visible;
    public final Object editAction;

    public TopBarState(boolean visible, Object editAction) {
        this.visible = visible;
        this.editAction = editAction;
    }
}
