package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

/**
 * Adapts the toolbar's callbacks to a floating action mode, placed over the content rectangle.
 */
public final class ActionModeCallbackWrapper extends ActionMode.Callback2 {
    public final ActionModeCallbacks callbacks;
    public final Rect contentRect = new Rect();

    public ActionModeCallbackWrapper(ActionModeCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return callbacks.onCreateActionMode(mode, menu);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return callbacks.onPrepareActionMode(mode, menu);
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return callbacks.onActionItemClicked(mode, item);
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        callbacks.onDestroyActionMode(mode);
    }

    @Override
    public void onGetContentRect(ActionMode mode, View view, Rect outRect) {
        outRect.set(contentRect);
    }
}
