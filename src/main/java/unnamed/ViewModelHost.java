/*
 * Holds one ViewModelStoreOwner for the code that needs its store.
 */
package unnamed;

/**
 * The owner whose view models outlive configuration changes.
 */
public final class ViewModelHost {
    public final androidx.lifecycle.ViewModelStoreOwner owner;

    public ViewModelHost(androidx.lifecycle.ViewModelStoreOwner owner) {
        this.owner = owner;
    }
}
