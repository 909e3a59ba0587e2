/*
 * A view model with a creation handle and three mutable slots set after construction. FACTORY is
 * one HolderFactory shared by all instances.
 */
package unnamed;

// A view model holder: its creation handle, the list differ and the state holder of its banners.
public final class ViewModelHolder extends ViewModel {
    public static final HolderFactory FACTORY = new HolderFactory();

    public final Object handle;
    // The key its screen's view model is stored under (null: the class's default key).
    public String key;
    /**
     * differ and stateHolder are null until assigned.
     */
    public Object differ;
    public Object stateHolder;

    public ViewModelHolder(Object handle) {
        this.handle = handle;
    }
}
