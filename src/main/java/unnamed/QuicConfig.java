/*
 * Holds everything needed to build a native QUIC group and builds one on request. create passes
 * this configuration to a new QuicGroupCreator along with the probe and pool switches and the
 * port, then casts the result. The network is read through a Supplier instead of being stored, so
 * each creation sees the network the source gives at that moment.
 */
package unnamed;

import java.security.PrivateKey;

import net.zenleria.safeconnector.DualPathVpnService;
import net.zenleria.safeconnector.NativeQuicGroup;

/**
 * What a native QUIC group is built from: the service (socket protection), the network the
 * gateway host is resolved and reached on, the gateway host and TLS server name, the trust root
 * and client certificate, and the device key that signs for the group.
 */
public final class QuicConfig {
    public final DualPathVpnService service;
    public final Supplier networkSource;
    public final String host;
    public final String serverName;
    public final String root;
    public final String certificate;
    public final PrivateKey listener;

    public QuicConfig(DualPathVpnService service, Supplier networkSource, String host, String serverName, String root, String certificate, PrivateKey listener) {
        this.service = service;
        this.networkSource = networkSource;
        this.host = host;
        this.serverName = serverName;
        this.root = root;
        this.certificate = certificate;
        this.listener = listener;
    }

    // A group for the given port; null while the trusted clock is not ready (QuicGroupCreator case 1).
    public final NativeQuicGroup create(boolean probe, boolean pool, int port) {
        // A new creator is made for each call, and nothing is cached between groups.
        return (NativeQuicGroup) new QuicGroupCreator(this).invoke(probe, pool, port);
    }
}
