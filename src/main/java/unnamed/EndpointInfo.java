/*
 * Immutable pair of address strings; ipv6 is null outside dual-stack mode, so readers must check
 * it.
 */
package unnamed;

/** The tunnel addresses a session expects: the leased IPv4 and, in dual-stack mode, the IPv6 (else null). */
public final class EndpointInfo {
    public final String ipv4;
    public final String ipv6;

    public EndpointInfo(String ipv4, String ipv6) {
        this.ipv4 = ipv4;
        this.ipv6 = ipv6;
    }
}
