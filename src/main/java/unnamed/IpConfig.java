/*
 * Holds one lease's tunnel settings as public final fields, set once by the constructor; nothing
 * is validated, and the dnsServers reference is stored as passed.
 */
package unnamed;

import java.util.List;

/**
 * The tunnel addresses a connection lease grants: IPv4 with prefix, optional IPv6 with prefix,
 * DNS servers and MTU.
 */
public final class IpConfig {
    public final String ipv4;
    public final int ipv4Prefix;
    public final String ipv6;
    /**
     * Integer rather than int, so the prefix can be null alongside an absent ipv6.
     */
    public final Integer ipv6Prefix;
    public final List dnsServers;
    public final int mtu;

    public IpConfig(String ipv4, int ipv4Prefix, String ipv6, Integer ipv6Prefix, List dnsServers, int mtu) {
        this.ipv4 = ipv4;
        this.ipv4Prefix = ipv4Prefix;
        this.ipv6 = ipv6;
        this.ipv6Prefix = ipv6Prefix;
        this.dnsServers = dnsServers;
        this.mtu = mtu;
    }
}
