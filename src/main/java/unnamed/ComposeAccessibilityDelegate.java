/*
 * Holds a compose view's frame work: the view handle, a semantics check, and a pending flag. j()
 * runs the check directly on the calling thread.
 */
package unnamed;

// A compose view's frame work (TaskDispatcher kind 0): lay out the view q, then check the
// semantics (j); W is set while the check is pending.
public final class ComposeAccessibilityDelegate {
    public final ComposeViewHandle q;
    public final Runnable semanticsCheck;
    public boolean W;

    public ComposeAccessibilityDelegate(ComposeViewHandle view, Runnable semanticsCheck) {
        this.q = view;
        this.semanticsCheck = semanticsCheck;
    }

    public final void j() {
        this.semanticsCheck.run();
    }
}
