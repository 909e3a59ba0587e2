/*
 * A ViewGroup that holds at most one View, and onLayout stretches that view over the group's whole
 * area.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** A view group that holds one view embedded in a composition. */
public abstract class ViewHolderBase extends ViewGroup {
    public View view;
    public boolean isDrawing;
    public Object owner;

    public ViewHolderBase(Context context) {
        super(context);
    }

    public final View getView() {
        return view;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (view != null) {
            // Child coordinates are relative to this group, so a group laid out at left 10, right
            // 110, top 0, bottom 50 gives the view 0, 0, 100, 50.
            view.layout(0, 0, right - left, bottom - top);
        }
    }
}
