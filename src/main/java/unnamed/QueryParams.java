/*
 * A single setting that caps how many events one query of the store loads.
 */
package unnamed;

/**
 * Limits of an event store: at most limit events are loaded per query.
 */
public final class QueryParams {
    public final int limit;

    public QueryParams(int limit) {
        this.limit = limit;
    }
}
