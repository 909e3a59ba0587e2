/*
 * Wraps a single ClientConfig reference in an immutable holder.
 */
package unnamed;

public final class DataSource {
    public final ClientConfig config;

    public DataSource(ClientConfig config) {
        this.config = config;
    }
}
