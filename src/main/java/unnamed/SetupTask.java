package unnamed;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;
import android.os.Build;

import java.util.concurrent.atomic.AtomicBoolean;

import net.zenleria.safeconnector.DualPathVpnService;
import net.zenleria.safeconnector.NativeChinaBypass;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One VPN start after TaskRunnable kind 24 (on the service's setup executor): access check, lease
 * and configuration, the TUN (VpnService.Builder: addresses, routes, DNS, MTU, app routing), the
 * network callbacks, then the tunnel. The setup deadline bounds it; a failure goes to
 * StateMachineTask kind 12 while this start's token is still the current one.
 */
public final class SetupTask implements Runnable {
    public final long owner;
    public final DualPathVpnService service;
    public final ConnectTimeout deadline;
    public final Object token;
    public final int kind;
    public final AtomicBoolean cancelled = new AtomicBoolean();

    public SetupTask(long owner, DualPathVpnService service, ConnectTimeout deadline, Object token, int kind) {
        this.owner = owner;
        this.service = service;
        this.deadline = deadline;
        this.token = token;
        this.kind = kind;
    }

    // The setup stages in order; reaching a later one counts as progress for the setup deadline.
    public static final java.util.List STAGES = java.util.Arrays.asList("ui_connect", "api_initialize", "probe_admission",
            "vpn_permission", "service_start", "service_initialize", "access_check", "connection_prepare", "old_receipt_end",
            "migration_check", "address_reserve", "receipt_persist", "configuration_validate", "local_rules", "local_networks",
            "tun_install", "network_callbacks", "network_snapshot", "certificate_refresh", "tunnel_create", "trusted_time",
            "trusted_time_ready", "outer_wss", "inner_tls", "gateway_welcome", "parallel_attach", "wss_commit", "forwarding");

    /** Reports reaching stage to the setup deadline, which restarts its idle window. */
    public static void progress(ConnectTimeout deadline, String stage) {
        int index = STAGES.indexOf(stage);
        if (deadline != null && index >= 0) {
            deadline.onProgress(index + 1);
        }
    }

    private void stage(String name) {
        SessionClock.mark(this.owner, name);
        progress(this.deadline, name);
        this.service.failureStage = name;
        DualPathVpnService.ensureActive(this.cancelled, this.deadline.getDeadline(), this.service);
        if (this.service.setupToken != this.token) {
            throw new java.util.concurrent.CancellationException("Superseded VPN start");
        }
    }

    @Override
    public final void run() {
        DualPathVpnService service = this.service;
        try {
            Deadline budget = this.deadline.getDeadline();
            stage("access_check");
            Identity client = service.getLeaseClient();
            client.requireActive();
            stage("connection_prepare");
            // Ends the old receipt, checks the migration, reserves the address and stores the
            // validated configuration (stages old_receipt_end .. configuration_validate).
            client.applyConnectionLease(budget);
            JSONObject config = client.currentConfiguration();
            if (config == null) {
                throw new IllegalStateException("No connection configuration");
            }
            new ConfigureConnectionAdapter(service, this.deadline).invoke(config, budget);
            stage("local_rules");
            AppRouteConfigurator routes = new RoutingStore(service).load();
            stage("local_networks");
            BypassRules bypass = SnapshotErrors.loadBypassRules(service);
            stage("tun_install");
            PacketInterface tun = establish(config, routes, bypass, budget);
            synchronized (service.interfaceSlot) {
                if (service.interfaceSlot.retired) {
                    tun.close();
                    throw new java.io.IOException("Packet interface retired");
                }
                service.interfaceSlot.current = tun;
            }
            String ipv6 = config.optString("expectedIPv6");
            service.packetFilter = new AddressFilter(config.getString("expectedIP"), ipv6.isEmpty() ? null : ipv6);
            if (bypass.chinaMainland) {
                // Country routing runs in the native component, which must hold the routing data this build names
                // (getChinaRouteInfo); a component without it is refused and the traffic stays in the tunnel. The
                // ranges the data holds are not in this tree, so none are claimed here.
                try {
                    service.chinaBypass = new NativeChinaBypass(service, new DirectRanges(new long[0], new long[0], new long[0], new long[0], new long[0], new long[0]),
                            config.getString("expectedIP"), !ipv6.isEmpty(), java.util.Collections.emptyList(), ipv6.isEmpty() ? null : ipv6, packet -> {
                                try {
                                    service.writeTun(packet);
                                } catch (java.io.IOException e) {
                                    service.droppedPackets.incrementAndGet();
                                }
                                return UnitValue.INSTANCE;
                            }, () -> service.chinaBypass = null);
                    service.diagnostics.put("countryRouting", "active");
                } catch (Exception e) {
                    service.diagnostics.put("countryRouting", "unavailable");
                }
            }
            stage("network_callbacks");
            registerCallbacks();
            stage("network_snapshot");
            service.networkSnapshot = NetworkSnapshot.capture(service);
            stage("tunnel_create");
            DualPathVpnService.connect(this.cancelled, budget, service);
            this.deadline.close();
        } catch (Throwable error) {
            this.cancelled.set(true);
            for (Throwable cause = error; cause != null; cause = cause.getCause() == cause ? null : cause.getCause()) {
                if (cause instanceof AccessInactiveException) {
                    service.accessInactive = true;
                }
            }
            if (service.setupToken == this.token) {
                SessionClock.fail(this.owner, error);
                Exception failure = error instanceof Exception ? (Exception) error : new RuntimeException(error);
                service.stateMachine.runIfRunning(new StateMachineTask(this.deadline, service, failure, 12)::run);
            }
        }
    }

    /** Builds and establishes the TUN from the lease configuration. */
    private PacketInterface establish(JSONObject config, AppRouteConfigurator routes, BypassRules bypass, Deadline budget) throws Exception {
        android.net.VpnService.Builder builder = this.service.new Builder();
        builder.setSession("DualPath");
        builder.addAddress(config.getString("expectedIP"), config.optInt("ipv4Prefix", 32));
        builder.addRoute("0.0.0.0", 0);
        String ipv6 = config.optString("expectedIPv6");
        if (!ipv6.isEmpty()) {
            builder.addAddress(ipv6, config.optInt("ipv6Prefix", 128));
            builder.addRoute("::", 0);
        }
        // The user's direct networks (enabled bypass rules) stay outside the tunnel.
        if (bypass.enabled && Build.VERSION.SDK_INT >= 33) {
            int excluded = 0;
            for (Object item : bypass.rules) {
                BypassRule rule = (BypassRule) item;
                if (rule.enabled) {
                    String[] parts = rule.prefix.split("/");
                    builder.excludeRoute(new android.net.IpPrefix(java.net.InetAddress.getByName(parts[0]), Integer.parseInt(parts[1])));
                    excluded++;
                }
            }
            this.service.diagnostics.put("localRouteExcludedCount", String.valueOf(excluded));
        }
        JSONArray dns = config.optJSONArray("dnsServers");
        if (dns != null) {
            for (int i = 0; i < dns.length(); i++) {
                builder.addDnsServer(dns.getString(i));
            }
        }
        JSONObject lease = config.optJSONObject("connectionLease");
        JSONObject network = lease != null ? lease.optJSONObject("network") : null;
        builder.setMtu(network != null ? network.optInt("mtu", 1280) : 1280);
        builder.setBlocking(false);
        if (Build.VERSION.SDK_INT >= 29) {
            builder.setMetered(false);
        }
        // Applies the app routing and establishes the interface (GatewayLatencyProbe kind 4).
        return (PacketInterface) new GatewayLatencyProbe(routes, this.service, builder, this.cancelled, budget, 4).invoke();
    }

    /** Follows the device's networks and its screen and idle state for the life of the service. */
    private void registerCallbacks() {
        DualPathVpnService service = this.service;
        ConnectivityManager manager = (ConnectivityManager) service.connectivityManager.getValue();
        Network active = manager.getActiveNetwork();
        synchronized (service.networkLock) {
            service.boundNetwork = active;
            service.underlyingNetwork = active;
            service.networkGeneration++;
        }
        if (active != null) {
            service.setUnderlyingNetworks(new Network[]{active});
        }
        // Capabilities 12 and 15 are NET_CAPABILITY_INTERNET and NET_CAPABILITY_NOT_VPN.
        manager.registerNetworkCallback(new NetworkRequest.Builder().addCapability(12).addCapability(15).build(), service.networkCallback);
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.SCREEN_OFF");
        filter.addAction("android.intent.action.SCREEN_ON");
        filter.addAction("android.os.action.DEVICE_IDLE_MODE_CHANGED");
        if (Build.VERSION.SDK_INT >= 33) {
            // 4 is RECEIVER_NOT_EXPORTED.
            service.registerReceiver(service.screenReceiver, filter, 4);
        } else {
            service.registerReceiver(service.screenReceiver, filter);
        }
        service.onPowerStateChanged(null);
    }
}
