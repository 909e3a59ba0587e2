/*
 * A ViewModelStore tagged with its owning object and a retained flag. Storing and clearing come
 * from AndroidX's ViewModelStore.
 */
package unnamed;

import androidx.lifecycle.ViewModelStore;

/**
 * The view-model store of a saved-state owner; cleared with it unless it outlives
 * configuration changes (retained).
 */
public final class ViewModelStoreImpl extends ViewModelStore {
    public final Object owner;
    /**
     * true for stores kept across configuration changes.
     */
    public final boolean retained;

    public ViewModelStoreImpl(Object owner, boolean retained) {
        this.owner = owner;
        this.retained = retained;
    }
}
