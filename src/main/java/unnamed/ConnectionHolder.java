/*
 * Keeps one ServiceConnector reference, fixed at construction, that tasks read the connection
 * from.
 */
package unnamed;

/** Holds the service connection its tasks work on. */
public final class ConnectionHolder {
    public final ServiceConnector connection;

    public ConnectionHolder(ServiceConnector connection) {
        this.connection = connection;
    }
}
