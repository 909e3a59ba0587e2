package unnamed;

/**
 * A node list request: the language of the names and the network lease it runs on.
 */
public final class NodeQuery {
    public final String language;
    public final NetworkLease lease;

    public NodeQuery(String language, NetworkLease lease) {
        this.language = language;
        this.lease = lease;
    }
}
