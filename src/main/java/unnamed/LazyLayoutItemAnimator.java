/*
 * Keeps running animations in the list i. d nulls each one's l before clearing the list, so an
 * animation still referenced elsewhere no longer holds its layer.
 */
package unnamed;

import java.util.ArrayList;

/** The item animator of a lazy layout: the disappearing items it still draws, and the node that draws them. */
public final class LazyLayoutItemAnimator {
    public DisplayingDisappearingItemsNode j;
    // the key-to-index map of the last layout pass
    public Object b;
    public int c = -1;
    public final ArrayList i = new ArrayList();

    /** Drops every running item animation and its layer. */
    public final void d() {
        for (int n = 0; n < i.size(); n++) {
            ((LazyLayoutItemAnimation) i.get(n)).l = null;
        }
        i.clear();
    }
}
