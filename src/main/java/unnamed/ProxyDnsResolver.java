/*
 * A Dns implementation bound to one proxy. lookup answers with a single address only for the
 * proxy's own host string or its IP text, and throws UnknownHostException for every other name.
 */
package unnamed;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.List;

import okhttp3.Dns;

/**
 * The name lookup of a client that goes through one proxy: only the proxy itself is looked up
 * (the proxy resolves the control host), and it resolves to its configured address.
 */
public final class ProxyDnsResolver implements Dns {
    public final int kind;
    public final InetSocketAddress proxy;
    public final ProxyAuthProvider provider;

    public ProxyDnsResolver(int kind, InetSocketAddress proxy, ProxyAuthProvider provider) {
        this.kind = kind;
        this.proxy = proxy;
        this.provider = provider;
    }

    @Override
    public final List<InetAddress> lookup(String hostname) throws UnknownHostException {
        InetAddress address = proxy.getAddress();
        // An unresolved proxy address gives null, so even the proxy's own name fails. Comparing
        // both forms accepts lookups by name or by literal address.
        if (address != null && (hostname.equals(proxy.getHostString()) || hostname.equals(address.getHostAddress()))) {
            return Collections.singletonList(address);
        }
        throw new UnknownHostException("Only the proxy is resolved here: " + hostname);
    }
}
