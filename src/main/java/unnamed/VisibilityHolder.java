/*
 * Shows or hides one view as an active flag changes.
 */
package unnamed;

import android.view.View;

// A view shown while active.
public final class VisibilityHolder {
    public final View view;

    public VisibilityHolder(View view) {
        this.view = view;
    }

    public final void setActive(boolean active) {
        // GONE rather than INVISIBLE, so an inactive view also takes no layout space.
        this.view.setVisibility(active ? View.VISIBLE : View.GONE);
    }
}
