/*
 * Wraps the host view and its semantics root. x forces an immediate pass: it measures the view at
 * exactly its current width and height, then lays it out again at its current bounds.
 */
package unnamed;

import android.view.View;

// The compose host view: x(true) measures and lays it out now; its semantics owner gives the root
// of the semantics tree.
public final class ComposeViewHandle {
    public final View view;
    public final SemanticsRoot semantics;

    public ComposeViewHandle(View view, SemanticsRoot semantics) {
        this.view = view;
        this.semantics = semantics;
    }

    public final void x(boolean sendPointerUpdate) {
        View view = this.view;
        // EXACTLY specs of the current size keep the view at the size it has now; a view that was
        // never laid out is measured at 0 by 0.
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));
        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    public final SemanticsRoot getSemanticsOwner() {
        return this.semantics;
    }

    // The semantics tree: a() gives its root node's ids.
    public interface SemanticsRoot {
        MutableIntSet a();
    }
}
