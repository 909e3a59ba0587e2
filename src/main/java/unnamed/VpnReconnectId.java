package unnamed;

import java.util.concurrent.atomic.AtomicLong;

import net.zenleria.safeconnector.DualPathVpnService;

public final class VpnReconnectId {

    public static final AtomicLong nextId = new AtomicLong();

    public final DualPathVpnService vpnService;

    public final String tag;

    public VpnReconnectId(DualPathVpnService vpnService) {
        this.vpnService = vpnService;
        // The counter is static and atomic, so tags are unique within the process:
        // "vpn-reconnect-1", "vpn-reconnect-2", and so on.
        this.tag = "vpn-reconnect-" + nextId.incrementAndGet();
    }
}
