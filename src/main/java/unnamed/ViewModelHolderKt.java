/*
 * Reads the view-model store owner provided to a composition, if there is one.
 */
package unnamed;

/** The composition local of the view-model store owner (LocalViewModelStoreOwner); none unless provided. */
public final class ViewModelHolderKt {
    private ViewModelHolderKt() {
    }

    /**
     * The default value is null, so a read with no provider above it finds null.
     */
    public static final LocalKey localViewModelStoreOwner = new LocalKey((Object) null);

    /** The current view-model store owner, or null when none was provided. */
    public static ViewModelOwner currentViewHolder(AbstractComposer composer) {
        Object owner = composer.j(localViewModelStoreOwner);
        // Any value that is not a ViewModelOwner, null included, comes back as null. Callers must
        // handle that.
        return owner instanceof ViewModelOwner ? (ViewModelOwner) owner : null;
    }
}
