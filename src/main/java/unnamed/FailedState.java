/*
 * Immutable triple: the error sits beside the viewState shown, and selection is untyped.
 */
package unnamed;

// A screen state after a failed load: the view state shown, the error and the kept selection.
public final class FailedState {
    public final ViewState viewState;
    public final Throwable error;
    public final Object selection;

    public FailedState(ViewState viewState, Throwable error, Object selection) {
        this.viewState = viewState;
        this.error = error;
        this.selection = selection;
    }
}
