/*
 * Holds one host name to be resolved.
 */
package unnamed;

/** A host name to resolve on a given network. */
public final class DnsQuery {
    public final String hostName;

    public DnsQuery(String hostName) {
        this.hostName = hostName;
    }
}
