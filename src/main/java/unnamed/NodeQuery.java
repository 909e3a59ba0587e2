/*
 * Serves as the cache key for node lists: equality and hashing look only at language, so two
 * requests on different leases count as the same request.
 */
package unnamed;

/**
 * A node list request: the language of the names and the network lease it runs on. Two queries
 * are equal when their language is: they get the same list.
 */
public final class NodeQuery {
    public final String language;
    /**
     * The lease is left out of equals and hashCode, so a cached result may come from a query on
     * another lease.
     */
    public final NetworkLease lease;

    public NodeQuery(String language, NetworkLease lease) {
        this.language = language;
        this.lease = lease;
    }

    @Override
    public final boolean equals(Object other) {
        // Objects.equals makes two queries with null languages equal.
        return other instanceof NodeQuery && java.util.Objects.equals(language, ((NodeQuery) other).language);
    }

    @Override
    public final int hashCode() {
        // Agrees with equals: a null language hashes to 0.
        return java.util.Objects.hashCode(language);
    }
}
