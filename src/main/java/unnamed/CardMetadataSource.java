/*
 * Looks up card account ranges for a BIN, preferring stored ranges over the remote source.
 */
package unnamed;

// Card account ranges: from the store, else from the remote source, run on runner.
public final class CardMetadataSource implements MetadataSource {
    public final StoreBackedSource storeSource;
    public final MetadataSource remoteSource;
    public final IndexedRunner runner;
    public final MetadataStore store;

    public CardMetadataSource(StoreBackedSource storeSource, MetadataSource remoteSource, IndexedRunner runner, MetadataStore store) {
        this.storeSource = storeSource;
        this.remoteSource = remoteSource;
        this.runner = runner;
        this.store = store;
    }

    @Override
    public final Object getAccountRanges(String bin) {
        Object stored = this.storeSource.getAccountRanges(bin);
        return stored != null ? stored : this.remoteSource.getAccountRanges(bin);
    }
}
