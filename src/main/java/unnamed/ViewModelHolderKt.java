package unnamed;

/** The composition local of the view-model store owner (LocalViewModelStoreOwner); none unless provided. */
public final class ViewModelHolderKt {
    private ViewModelHolderKt() {
    }

    public static final LocalKey localViewModelStoreOwner = new LocalKey((Object) null);

    /** The current view-model store owner, or null when none was provided. */
    public static of7 currentViewHolder(du0 composer) {
        Object owner = composer.j(localViewModelStoreOwner);
        return owner instanceof of7 ? (of7) owner : null;
    }
}
