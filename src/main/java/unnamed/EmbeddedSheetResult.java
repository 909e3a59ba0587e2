/*
 * Immutable holder of what an embedded sheet hands back; EmbeddedSheetFinisher copies reason and
 * customerStateChanged into the result intent, while selection is carried as an untyped object.
 */
package unnamed;

/**
 * The result an embedded payment sheet returns: the selected option, whether saved methods
 * changed and how it closed.
 */
public final class EmbeddedSheetResult {
    public final Object selection;
    public final boolean customerStateChanged;
    public final EmbeddedSheetCloseReason reason;

    public EmbeddedSheetResult(Object selection, boolean customerStateChanged, EmbeddedSheetCloseReason reason) {
        this.selection = selection;
        this.customerStateChanged = customerStateChanged;
        this.reason = reason;
    }
}
