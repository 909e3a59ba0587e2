/*
 * MetadataSource that forwards each bin lookup to the store, with no caching or change to the
 * result.
 */
package unnamed;

// Account ranges read from the store.
public final class StoreBackedSource implements MetadataSource {
    public final MetadataStore store;

    public StoreBackedSource(MetadataStore store) {
        this.store = store;
    }

    @Override
    public final Object getAccountRanges(String bin) {
        return this.store.get(bin);
    }
}
