/*
 * Answers account-range lookups from the MetadataStore alone: getAccountRanges hands the BIN to
 * store.get and returns whatever it gives, with no request made here.
 */
package unnamed;

// Card account ranges from the Stripe API; the answers are kept in the store. Stripe is a
// billing service here, so only ranges already stored are known.
public final class RemoteCardSource implements MetadataSource {
    public final ApiRepository repository;
    public final RequestOptions options;
    public final MetadataStore store;
    public final MetadataParser parser;
    public final AnalyticsFactory analytics;
    /**
     * A plain mutable field, null until some caller assigns it.
     */
    public Object handlerLazy;

    public RemoteCardSource(ApiRepository repository, RequestOptions options, MetadataStore store, MetadataParser parser, AnalyticsFactory analytics) {
        this.repository = repository;
        this.options = options;
        this.store = store;
        this.parser = parser;
        this.analytics = analytics;
    }

    @Override
    public final Object getAccountRanges(String bin) {
        // The BIN is passed on unchecked, so null or short values reach the store as they are.
        return this.store.get(bin);
    }
}
