/*
 * Describes one DNS-over-HTTPS server: its name, which path style it answers on, and where it is
 * reached.
 */
package unnamed;

/**
 * A DNS-over-HTTPS server reached by its IP address (or the local address that stands for it).
 * jsonPath servers answer JSON at /resolve, the others at /dns-query with Accept:
 * application/dns-json.
 */
public final class DnsServer {
    public final String name;
    public final boolean jsonPath;
    public final String address;

    public DnsServer(String name, boolean jsonPath, String address) {
        this.name = name;
        this.jsonPath = jsonPath;
        // The one local-address setting may point every resolver at this machine.
        this.address = ProxyRouteManager.localAddress(address);
    }
}
