/*
 * Runs one VPN start as a fixed chain of stages, each announced through stage. stage records the
 * stage, feeds the setup deadline, marks it as the service's failure stage and calls ensureActive
 * with the cancel flag and the budget. It then stops the start with CancellationException if a
 * newer start has replaced this one's token. The configuration, addresses, app routes and direct
 * networks gathered early are captured by the route-update lambda and reused by every later TUN
 * rebuild. Any throwable marks the task cancelled, but only the start that is still current
 * reports the failure.
 */
package unnamed;

import android.net.IpPrefix;
import android.os.Build;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import net.zenleria.safeconnector.DualPathVpnService;
import net.zenleria.safeconnector.NativeChinaBypass;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One VPN start after TaskRunnable kind 24 (on the service's setup executor): access check, lease
 * and configuration, the TUN (VpnService.Builder: addresses, routes, DNS, MTU, app routing), the
 * network callbacks (VpnStartAction mode 0), then the tunnel. The setup deadline bounds it; a
 * failure goes to StateMachineTask kind 12 while this start's token is still the current one.
 */
public final class SetupTask implements Runnable {
    // How long a later route update may take to build and install its TUN.
    static final long ROUTE_UPDATE_MS = 15000L;

    /**
     * The traced attempt id that every stage is marked under.
     */
    public final long owner;
    public final DualPathVpnService service;
    public final ConnectTimeout deadline;
    public final Object token;
    public final int kind;
    /**
     * Set on any failure; ensureActive, GatewayLatencyProbe and connect are all given this same
     * flag.
     */
    public final AtomicBoolean cancelled = new AtomicBoolean();

    public SetupTask(long owner, DualPathVpnService service, ConnectTimeout deadline, Object token, int kind) {
        this.owner = owner;
        this.service = service;
        this.deadline = deadline;
        this.token = token;
        this.kind = kind;
    }

    /** Reports reaching stage (ConnectionDiagnostics.KNOWN_STAGES, in order) to the setup deadline, which restarts its idle window. */
    public static void progress(ConnectTimeout deadline, String stage) {
        // Copied into a list to find the stage's position; for example, the third known stage
        // reports 3, while a null deadline or an unknown stage reports nothing.
        int index = new ArrayList(ConnectionDiagnostics.KNOWN_STAGES).indexOf(stage);
        if (deadline != null && index >= 0) {
            deadline.onProgress(index + 1);
        }
    }

    private void stage(String name) {
        SessionClock.mark(this.owner, name);
        progress(this.deadline, name);
        // Recorded before the checks, so a failure raised by them is attributed to this stage.
        this.service.failureStage = name;
        DualPathVpnService.ensureActive(this.cancelled, this.deadline.getDeadline(), this.service);
        // Compares references: only this exact token object counts as current, so a newer start's
        // token ends this one at its next stage.
        if (this.service.setupToken != this.token) {
            throw new java.util.concurrent.CancellationException("Superseded VPN start");
        }
    }

    @Override
    public final void run() {
        DualPathVpnService service = this.service;
        try {
            // One budget object is read once and shared by the lease call, the configuration, the
            // first route install and connect.
            Deadline budget = this.deadline.getDeadline();
            stage("access_check");
            Identity client = service.getLeaseClient();
            client.requireActive();
            stage("connection_prepare");
            // Ends the old receipt, checks the migration, reserves the address and stores the
            // validated configuration (stages old_receipt_end .. configuration_validate).
            client.applyConnectionLease(budget);
            JSONObject config = client.currentConfiguration();
            // A missing configuration fails the start here, before any TUN is built.
            if (config == null) {
                throw new IllegalStateException("No connection configuration");
            }
            new ConfigureConnectionAdapter(service, this.deadline).invoke(config, budget);
            stage("local_rules");
            AppRouteConfigurator apps = new RoutingStore(service).load();
            stage("local_networks");
            // The lease's tunnel and DNS addresses are reserved: saved rules that would take them out of the tunnel refuse the start.
            // The tunnel addresses are the session's (WakeWatchdogTask 9: in dual-stack mode an IPv6 the lease leaves out is
            // derived from the IPv4).
            EndpointInfo addresses = (EndpointInfo) new WakeWatchdogTask(new NetworkConnection(service, config, service.scheduler), 9).get();
            // Holds the tunnel IPv4, the IPv6 when present and every lease DNS server; for
            // example, one IPv4, no IPv6 and two DNS servers give three entries.
            ArrayList reserved = new ArrayList();
            reserved.add(addresses.ipv4);
            if (addresses.ipv6 != null) {
                reserved.add(addresses.ipv6);
            }
            ArrayList dns = new ArrayList();
            JSONArray servers = config.optJSONArray("dnsServers");
            // Without dnsServers the DNS list stays empty, and only the tunnel addresses are
            // reserved.
            for (int i = 0; servers != null && i < servers.length(); i++) {
                dns.add(servers.getString(i));
            }
            reserved.addAll(dns);
            BypassRules bypass = SnapshotErrors.loadBypassRules(service).withRules(reserved);
            // A null result from withRules aborts the start with the INVALID message.
            if (bypass == null) {
                throw new IllegalArgumentException(SnapshotErrors.INVALID);
            }
            // The user's direct networks (enabled rules of an enabled list) stay outside the tunnel.
            ArrayList direct = new ArrayList();
            for (Object item : bypass.rules) {
                // The list's enabled flag is checked for each rule, so a disabled list yields no
                // direct networks at all.
                if (bypass.enabled && ((BypassRule) item).enabled) {
                    direct.add(((BypassRule) item).prefix);
                }
            }
            stage("tun_install");
            // The first TUN is built within this start's budget; later rebuilds each get a new
            // fixed budget instead.
            applyRoutes(config, addresses, apps, direct, budget);
            // Later route requests of this session (DualPathVpnTask 3) rebuild the TUN on the holder's thread; a
            // failure there stops the VPN (DualPathVpnTask 5).
            new DualPathVpnTask(service, 2).invoke(java.util.Collections.singletonMap("excluded", direct));
            // Assigned under the service's state lock, so it cannot interleave with other code
            // that holds that lock.
            synchronized (service.stateLock) {
                // Each rebuild reuses this start's configuration, addresses and app routes, with
                // only the excluded list changed, and gets a new ROUTE_UPDATE_MS budget.
                service.sessionHandle = new ClosableExecutorHolder(direct, Executors.newSingleThreadExecutor(new DualPathThreadFactory(14)),
                        routes -> applyRoutes(config, addresses, apps, (List) routes, new Deadline(ROUTE_UPDATE_MS)), new DualPathVpnTask(service, 5));
            }
            // The filter gets both tunnel addresses; ipv6 may be null here.
            service.packetFilter = new AddressFilter(addresses.ipv4, addresses.ipv6);
            if (bypass.chinaMainland) {
                // Country routing runs in the native component, which must hold the routing data this build names
                // (getChinaRouteInfo); a component without it is refused and the traffic stays in the tunnel. It takes
                // the packets for the user's direct networks; the lease's DNS servers stay in the tunnel.
                try {
                    // Receives the same direct list that is excluded from the TUN, the lease DNS
                    // servers and both addresses; its last callback clears chinaBypass on the
                    // service.
                    service.chinaBypass = new NativeChinaBypass(service, DirectRanges.of(direct), addresses.ipv4,
                            addresses.ipv6 != null, dns, addresses.ipv6, new DualPathVpnTask(service, 0), () -> service.chinaBypass = null);
                    service.diagnostics.put("countryRouting", "active");
                } catch (Exception e) {
                    // A failure to start country routing is only noted in diagnostics, and the VPN
                    // start goes on without it.
                    service.diagnostics.put("countryRouting", "unavailable");
                }
            }
            stage("network_callbacks");
            service.resourceScope = (java.io.Closeable) new VpnStartAction(service, this.deadline, 0).get();
            stage("network_snapshot");
            service.networkSnapshot = NetworkSnapshot.capture(service);
            stage("tunnel_create");
            DualPathVpnService.connect(this.cancelled, budget, service);
            // Closed only after the tunnel connects; on failure, the catch path passes the
            // deadline to the failure task instead.
            this.deadline.close();
        } catch (Throwable error) {
            // Set first, so any work still sharing this flag sees the start as cancelled.
            this.cancelled.set(true);
            // Walks the cause chain; a cause that is its own cause ends the walk, so a
            // self-referencing exception cannot loop forever.
            for (Throwable cause = error; cause != null; cause = cause.getCause() == cause ? null : cause.getCause()) {
                if (cause instanceof AccessInactiveException) {
                    // An inactive-access cause anywhere in the chain sets the flag, even when this
                    // start was superseded.
                    service.accessInactive = true;
                }
            }
            // A superseded start neither reports nor stops anything, which leaves the newer start
            // alone.
            if (service.setupToken == this.token) {
                SessionClock.fail(this.owner, error);
                // Throwables that are not Exceptions are wrapped in RuntimeException for the
                // failure task.
                Exception failure = error instanceof Exception ? (Exception) error : new RuntimeException(error);
                // The failure task runs only while the state machine is running.
                service.stateMachine.runIfRunning(new StateMachineTask(this.deadline, service, failure, 12)::run);
            }
        }
    }

    /**
     * Builds a TUN from the lease configuration with the given routes excluded and installs it in
     * place of the current one (CallbackDispatcher 25 within the budget, then 26).
     */
    private Object applyRoutes(JSONObject config, EndpointInfo addresses, AppRouteConfigurator apps, List excluded, Deadline budget) {
        try {
            // Each call starts a new builder, so a route update rebuilds the whole interface, not
            // just its routes.
            android.net.VpnService.Builder builder = this.service.new Builder();
            builder.setSession("DualPath");
            // Prefix lengths default to single-host 32 and 128 when the configuration gives none.
            builder.addAddress(addresses.ipv4, config.optInt("ipv4Prefix", 32));
            // Default routes send all IPv4 traffic, and IPv6 traffic when present, into the tunnel
            // before any exclusions apply.
            builder.addRoute("0.0.0.0", 0);
            if (addresses.ipv6 != null) {
                builder.addAddress(addresses.ipv6, config.optInt("ipv6Prefix", 128));
                builder.addRoute("::", 0);
            }
            // Routes can be excluded from API 33 on; below it they stay in the tunnel.
            int count = 0;
            for (Object prefix : excluded) {
                if (Build.VERSION.SDK_INT >= 33) {
                    Subnet subnet = Subnet.parse((String) prefix);
                    // Each excluded prefix becomes an IpPrefix built from its parsed network bytes
                    // and prefix length.
                    builder.excludeRoute(new IpPrefix(InetAddress.getByAddress(subnet.network), subnet.prefixLength));
                    count++;
                }
            }
            JSONArray dns = config.optJSONArray("dnsServers");
            if (dns != null) {
                for (int i = 0; i < dns.length(); i++) {
                    builder.addDnsServer(dns.getString(i));
                }
            }
            JSONObject lease = config.optJSONObject("connectionLease");
            JSONObject network = lease != null ? lease.optJSONObject("network") : null;
            // The MTU comes from connectionLease.network.mtu and falls back to 1280 when the
            // lease, the network object or the value is missing.
            builder.setMtu(network != null ? network.optInt("mtu", 1280) : 1280);
            // Non-blocking mode makes reads on the established interface return instead of
            // waiting.
            builder.setBlocking(false);
            if (Build.VERSION.SDK_INT >= 29) {
                // From API 29 on, the VPN is marked as unmetered; below that, the platform default
                // applies.
                builder.setMetered(false);
            }
            // Applies the app routing and establishes the interface (GatewayLatencyProbe kind 4).
            PacketInterface tun = (PacketInterface) new GatewayLatencyProbe(apps, this.service, builder, this.cancelled, budget, 4).invoke();
            LeaseHolder routeDeadline = new LeaseHolder();
            // The route deadline ends at the current elapsed time plus what is left of the budget;
            // for example, 4000 ms left at elapsed time 10000 gives 14000, after which
            // localRouteTimeout is noted.
            routeDeadline.value = new RouteDeadline(Clock.ELAPSED, ((Number) Clock.ELAPSED.get()).longValue() + budget.remainingMillis(),
                    () -> this.service.diagnostics.put("localRouteTimeout", "true"), this.service.scheduler);
            try {
                // RouteSummary gets the applied count and whether some exclusions were skipped;
                // for example, three excluded prefixes below API 33 give count 0 and true.
                new CallbackDispatcher(25, routeDeadline, new CallbackDispatcher(26, this.service, new RouteSummary(count, count < excluded.size()))).invoke(tun);
            } catch (Throwable e) {
                // A failed install closes the new interface so it is not leaked, then rethrows.
                tun.close();
                throw e;
            }
            return UnitValue.INSTANCE;
        } catch (Throwable e) {
            // Rethrows the original throwable unchanged, checked ones included, rather than
            // wrapping it.
            throw rethrow(e);
        }
    }

    /**
     * The method never returns normally; its RuntimeException result type only lets callers write
     * throw rethrow(e), while the generic throws clause lets a checked exception leave a method
     * that does not declare it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
