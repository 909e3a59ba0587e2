/*
 * Immutable pair of the sheet content and its TransitionScope. SheetContentLambda reads content
 * from it on each call.
 */
package unnamed;

/** The bottom sheet's host, remembered per sheet content and shared-transition scope. */
public final class SheetHost {
    public final SheetContent content;
    public final TransitionScope transitionScope;

    public SheetHost(SheetContent content, TransitionScope transitionScope) {
        this.content = content;
        this.transitionScope = transitionScope;
    }
}
