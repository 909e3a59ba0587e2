/*
 * Screen state: selection is a flow that starts at null, and dismissed is a volatile flag other
 * threads see once dismiss runs.
 */
package unnamed;

/** The payment option selection screen: update sets the selection, dismiss closes it. */
public final class SelectionViewModel {
    public final FlowValue selection = new FlowValue(null);
    public volatile boolean dismissed;

    public final void update(Object selection) {
        this.selection.update(null, selection);
    }

    public final void dismiss() {
        this.dismissed = true;
    }
}
