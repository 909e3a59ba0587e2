/*
 * Wraps a ViewModelStoreOwner so it can be passed around under its own type.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

/** The owner of the view models of a part of the UI. */
public final class ViewStateOwner {
    public final ViewModelStoreOwner store;

    public ViewStateOwner(ViewModelStoreOwner store) {
        this.store = store;
    }
}
