/*
 * Looks up the ViewModelStoreOwner set on a view tree and wraps it in a ViewStateOwner.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

/** Finds the view-model owner of a view tree. */
public final class ViewStateOwners {
    private ViewStateOwners() {
    }

    /** The owner set on the view or the nearest ancestor, or null. */
    public static ViewStateOwner find(View view) {
        ViewModelStoreOwner owner = ViewTreeViewModelStoreOwner.get(view);
        // No owner gives null, not a wrapper around null, so callers test the result itself.
        return owner == null ? null : new ViewStateOwner(owner);
    }
}
