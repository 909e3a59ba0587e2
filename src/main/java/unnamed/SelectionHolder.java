/*
 * Exposes the payment selection as a flow that starts at null; setSelection pushes new values into
 * it.
 */
package unnamed;

/** Holds the current payment selection as a flow; setSelection replaces it. */
public final class SelectionHolder {
    public final FlowState selection = new FlowState(null);

    public void setSelection(Object selection) {
        this.selection.setValue(selection);
    }
}
