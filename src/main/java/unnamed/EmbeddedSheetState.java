/*
 * Mutable fields read by EmbeddedSheetSelectionWatcher, which waits until u becomes non-null.
 */
package unnamed;

/**
 * The embedded payment sheet's state when it closes: the selected payment option (u) and
 * whether the customer's saved methods changed (v).
 */
public final class EmbeddedSheetState {
    public Object u;
    public boolean v;
}
