/*
 * An immutable wrapper carrying one changed selection value of any type.
 */
package unnamed;

/** A changed selection, handed to a SelectionController's listener. */
public final class SelectionUpdate {
    public final Object selection;

    public SelectionUpdate(Object selection) {
        this.selection = selection;
    }
}
