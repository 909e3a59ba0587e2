/*
 * Connects through the control server and gateway with consent granted in advance. It then writes
 * raw IPv4 ICMP echo requests into the TUN device and reads the replies, to prove that packets
 * cross the tunnel. Several tests steer the session's timers in one of two ways: by moving the
 * device clock with ShadowSystemClock, or by backdating fields of the live NetworkConnection. They
 * may also run one VpnWorker job synchronously on the service's scheduler. They then wait for a
 * change in the status, the diagnostics, the gateway's counters or the control server's request
 * log. The log size is captured before an action so that only entries after it are checked.
 */
package net.zenleria.safeconnector;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.SystemClock;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowVpnService;
import standin.DartConsole;
import standin.Gateway;
import standin.TunDevice;
import unnamed.DualPathTlsCarrier;
import unnamed.NetworkConnection;
import unnamed.RenewalSession;
import unnamed.VpnWorker;

/** The tunnel: connect to the gateway stand-in, packets through it, the session's upkeep, and the end of it. */
public class VpnTunnelTest extends HostChannelTest {
    /**
     * The address the echo requests go to; replies must come back from it.
     */
    private static final byte[] GATEWAY_ADDRESS = {10, 77, 0, 1};
    /**
     * The echo payload, 8 ASCII bytes. With a 20-byte IPv4 header and an 8-byte ICMP header, an
     * echo is 36 bytes.
     */
    private static final byte[] DATA = "dualpath".getBytes(StandardCharsets.US_ASCII);

    /** Selects a node and connects as the Dart side does, with access made active by the test and VPN consent given before. */
    private DualPathVpnService connect() throws Exception {
        call("selectNode", Map.of("id", "fra-1"));
        standIns.control.setActive(true);
        // A null prepare result means consent is already granted, so the connect needs no prompt.
        ShadowVpnService.setPrepareResult(null);
        DartConsole.Reply reply = call("connect", null);
        // If the connect returned an error, the reply's text becomes the failure message.
        assertFalse(reply.toString(), reply.isError());
        await(() -> "connected".equals(DualPathVpnService.status));
        return DualPathVpnService.instance;
    }

    private static JSONObject lease(DualPathVpnService service) {
        // optJSONObject gives null when the configuration holds no lease.
        return service.getLeaseClient().currentConfiguration().optJSONObject("connectionLease");
    }

    /** Sends an ICMP echo request from the leased address through the TUN and returns what comes back. */
    private static byte[] ping(DualPathVpnService service, int sequence) throws Exception {
        // The source address is the one the lease assigned; packets from other addresses are not
        // carried.
        byte[] source = InetAddress.getByName(service.getLeaseClient().currentConfiguration().getString("expectedIP")).getAddress();
        TunDevice.Peer tun = TunDevice.current;
        tun.write(Gateway.Icmp.echoRequest(source, GATEWAY_ADDRESS, 0x4450, sequence, DATA));
        // The read runs on another thread and is bounded to 10 s, so a missing reply fails with a
        // timeout instead of blocking. The next packet read is taken as the reply.
        return CompletableFuture.supplyAsync(() -> {
            try {
                return tun.read();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }).get(10, TimeUnit.SECONDS);
    }

    /** The session's part of the diagnostics the Dart side reads. */
    private JSONObject connectionDiagnostics() {
        // Checked exceptions are wrapped so that the method can be called inside await conditions.
        try {
            return diagnostics().optJSONObject("connection");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void runJob(DualPathVpnService service, int job) throws Exception {
        // Runs the worker job on the service's own scheduler and waits up to 20 s, so its effects
        // are in place when the test goes on.
        service.scheduler.submit(new VpnWorker(service, job)).get(20, TimeUnit.SECONDS);
    }

    @Test
    public void connectBringsTheTunnelUpAndAnEchoRequestIsAnswered() throws Exception {
        DualPathVpnService service = connect();
        byte[] reply = ping(service, 1);
        byte[] own = InetAddress.getByName(service.getLeaseClient().currentConfiguration().getString("expectedIP")).getAddress();
        // The offsets assume a 20-byte IPv4 header: byte 20 is the ICMP type, which is 0 for an
        // echo reply.
        assertEquals(0, reply[20]);
        // Bytes 12–15 are the source address and bytes 16–19 the destination, so the reply comes
        // from the gateway address to the leased one.
        assertArrayEquals(GATEWAY_ADDRESS, Arrays.copyOfRange(reply, 12, 16));
        assertArrayEquals(own, Arrays.copyOfRange(reply, 16, 20));
        // Bytes 24–27 are the ICMP identifier 0x4450 and sequence 1, as sent.
        assertArrayEquals(new byte[]{0x44, 0x50, 0, 1}, Arrays.copyOfRange(reply, 24, 28));
        assertArrayEquals(DATA, Arrays.copyOfRange(reply, 28, reply.length));
        // Both checksums hold: computed over bytes that include their own checksum field, the
        // header and the ICMP message each come to 0.
        assertEquals(0, Gateway.Icmp.checksum(reply, 0, 20));
        assertEquals(0, Gateway.Icmp.checksum(reply, 20, reply.length - 20));
        // The tunnel the gateway accepted: ALPN dualpath/3 (the client's first choice), the lease's attempt, the device's certificate.
        Gateway.Session session = standIns.gateway.sessions.get(standIns.gateway.sessions.size() - 1);
        assertEquals("dualpath/3", session.applicationProtocol);
        assertEquals(lease(service).getString("attemptId"), session.attemptId);
        assertTrue(session.clientSubject, session.clientSubject.startsWith("CN=device"));
    }

    @Test
    public void trafficStatsDiagnosticsAndSupportMetadataWhileConnected() throws Exception {
        DualPathVpnService service = connect();
        // One 36-byte echo goes each way, so bytesIn and bytesOut both equal the reply's length,
        // since the request is the same size.
        int length = ping(service, 2).length;
        Map stats = (Map) call("trafficStats", null).value;
        assertEquals((long) length, ((Number) stats.get("bytesIn")).longValue());
        assertEquals((long) length, ((Number) stats.get("bytesOut")).longValue());
        assertEquals(0L, ((Number) stats.get("droppedPackets")).longValue());
        assertEquals("connected", call("status", null).value);
        assertNull(call("connectionError", null).value);
        JSONObject diagnostics = diagnostics();
        assertEquals("connected", diagnostics.getString("status"));
        // failureStage is empty while no failure is recorded.
        assertEquals("", diagnostics.getString("failureStage"));
        JSONObject entry = lastOutcome(diagnostics);
        assertEquals("connected", entry.getString("outcome"));
        // The stages the start passed, among them the connect's before the service and the session's certificate.
        String stages = entry.getJSONArray("phases").toString();
        for (String stage : new String[]{"api_initialize", "probe_admission", "certificate_refresh"}) {
            assertTrue(stages, stages.contains("\"" + stage + "\""));
        }
        // The session reached forwarding, the stage in which packets move.
        assertEquals("forwarding", diagnostics.getJSONObject("connection").getString("stage"));
        assertEquals("direct", diagnostics.getJSONObject("diagnostics").getString("connectionMode"));
        // The gateway's lane offer is refused by LaneProtocol's checks: the session goes on its primary alone.
        assertEquals("refused", diagnostics.getJSONObject("connection").getString("laneOffer"));
        Map metadata = (Map) call("supportMetadata", null).value;
        assertEquals("connected", metadata.get("connectionState"));
        assertEquals("fra-1", metadata.get("nodeId"));
        assertEquals("", metadata.get("errorCode"));
    }

    @Test
    public void disconnectEndsTheLeaseOnTheServer() throws Exception {
        DualPathVpnService service = connect();
        String attemptId = lease(service).getString("attemptId");
        // The log size before the disconnect, so that only the requests it caused are searched.
        int seen = standIns.control.log().size();
        assertFalse(call("disconnect", null).isError());
        // Waits both for the service to go and for the end call to be answered, which may happen
        // in either order.
        await(() -> DualPathVpnService.instance == null
                && standIns.control.log().subList(seen, standIns.control.log().size()).contains("POST /v1/connection/end 200"));
        assertEquals("disconnected", call("status", null).value);
        // The control server no longer holds the lease's attempt on any device.
        assertTrue(standIns.control.devices().stream().noneMatch(device -> device.leases.containsKey(attemptId)));
    }

    @Test
    public void leaseRenewalTakesTheServersNewExpiry() throws Exception {
        // The first grant lasts 60 s; the longer 600 s lifetime, set after the connect, applies
        // only to the renewal.
        standIns.control.setLeaseLifetime(60_000L);
        DualPathVpnService service = connect();
        long granted = lease(service).getLong("expiresAt");
        standIns.control.setLeaseLifetime(600_000L);
        int seen = standIns.control.log().size();
        // The worker job runs now instead of on its schedule, and the log check below shows it
        // renewed at the control server.
        runJob(service, 4);
        assertTrue(standIns.control.log().subList(seen, standIns.control.log().size()).contains("POST /v1/connection/renew 200"));
        // The renewal happens no earlier than the first grant, so its expiry is at least grant +
        // 600 000 ms. The first expiry was grant + 60 000 ms, a difference of at least 540 000 ms.
        assertTrue(lease(service).getLong("expiresAt") >= granted + 540_000L);
        assertEquals("connected", DualPathVpnService.status);
    }

    @Test
    public void aGatewayRenewalLeaseIsRenewedThroughTheTunnel() throws Exception {
        standIns.control.setGatewayRenewal(true);
        // A 4 s lease: the gateway's first renewal session lasts as long, so its request is due after 2 s.
        standIns.control.setLeaseLifetime(4_000L);
        DualPathVpnService service = connect();
        NetworkConnection connection = service.connection;
        Object first = connection.renewalSession;
        // The sequence stays 0 until a renewal comes through the gateway.
        assertEquals(0L, lease(service).getLong("gatewayRenewalSequence"));
        long granted = standIns.gateway.renewals.get();
        int seen = standIns.control.log().size();
        // 2.5 s of device time passes the 2 s point at which the renewal request is due.
        ShadowSystemClock.advanceBy(Duration.ofMillis(2_500));
        // A new renewal session object replaces the first once the grant arrives.
        await(() -> connection.renewalSession != first);
        assertEquals(granted + 1, standIns.gateway.renewals.get());
        assertEquals(1L, lease(service).getLong("gatewayRenewalSequence"));
        // The request counted once written, before its grant; the granted session ended the first one and shows in the
        // session's diagnostics.
        Map firstState = ((RenewalSession) first).toDiagnostics(0L);
        assertTrue(String.valueOf(firstState), String.valueOf(firstState.get("gatewayRenewalEvents")).matches("request:1:.*\\|sent:1:.*\\|admitted:1:.*"));
        assertEquals("true", firstState.get("gatewayRenewalClosed"));
        await(() -> "1".equals(connectionDiagnostics().optString("gatewayRenewalSequence")));
        assertTrue(standIns.control.log().subList(seen, standIns.control.log().size())
                .contains("GATEWAY renew " + lease(service).getString("attemptId")));
        // The lease job leaves such a lease to the gateway: no renewal of its own at the control server.
        runJob(service, 4);
        // Only lines after the connect are searched, and none of them is a renew at the control
        // server.
        assertTrue(standIns.control.log().subList(seen, standIns.control.log().size()).stream()
                .noneMatch(line -> line.startsWith("POST /v1/connection/renew")));
        assertEquals("connected", DualPathVpnService.status);
    }

    @Test
    public void aGatewayRenewalRefusedForInactiveAccessStopsTheVpnWhenItRunsOut() throws Exception {
        standIns.control.setGatewayRenewal(true);
        standIns.control.setLeaseLifetime(4_000L);
        DualPathVpnService service = connect();
        // Access turns inactive after the connect, so the next renewal request is refused.
        standIns.control.setActive(false);
        long granted = standIns.gateway.renewals.get();
        ShadowSystemClock.advanceBy(Duration.ofMillis(2_500));
        // The refusal of the request, once written, shows in the session's diagnostics.
        await(() -> connectionDiagnostics().optString("gatewayRenewalEvents").contains("admission_rejected"));
        String events = connectionDiagnostics().getString("gatewayRenewalEvents");
        // sent must fall after request and before admission_rejected, so the refusal answered a
        // request already written.
        assertTrue(events, events.indexOf("sent:1:") > events.indexOf("request:1:") && events.indexOf("sent:1:") < events.indexOf("admission_rejected:1:"));
        // A refused renewal does not stop the VPN while the current session still has time.
        assertEquals("connected", DualPathVpnService.status);
        // Past the session's 4 s: the VPN stops.
        ShadowSystemClock.advanceBy(Duration.ofMillis(2_000));
        await(() -> "disconnected".equals(DualPathVpnService.status));
        // No renewal was granted.
        assertEquals(granted, standIns.gateway.renewals.get());
        assertEquals("setup_failed", service.diagnostics.get("stopReason"));
    }

    @Test
    public void anExpiredLeaseThatCannotBeRenewedStopsTheVpn() throws Exception {
        // A 1 s lease with access turned inactive after the connect, so the renewal will be
        // refused.
        standIns.control.setLeaseLifetime(1_000L);
        DualPathVpnService service = connect();
        standIns.control.setActive(false);
        // Device time moves past the lease's end (within the 6 s a trusted time anchor may drift).
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        int seen = standIns.control.log().size();
        runJob(service, 4);
        // The control server refuses the renewal with 403, and since the lease is already past its
        // end, the VPN stops.
        assertTrue(standIns.control.log().subList(seen, standIns.control.log().size()).contains("POST /v1/connection/renew 403"));
        await(() -> "disconnected".equals(DualPathVpnService.status));
    }

    @Test
    public void gatewayHeartbeatsKeepTheSessionAndSilenceReplacesIt() throws Exception {
        DualPathVpnService service = connect();
        NetworkConnection first = service.connection;
        // An answered echo: the gateway has taken the session's commit (it counts sessions from there).
        ping(service, 1);
        int sessions = standIns.gateway.sessions.size();
        Gateway.Session gatewaySession = standIns.gateway.sessions.get(sessions - 1);
        // The gateway's last record came 20 s ago: the heartbeat goes out and its answer renews the session's sign of life.
        long quietSince = SystemClock.elapsedRealtime() - 20_000L;
        // Changed while holding first.timeout's monitor, so code that locks it sees a consistent
        // value.
        synchronized (first.timeout) {
            first.timeout.lastTouch = quietSince;
        }
        long heartbeats = gatewaySession.heartbeats.get();
        // The job sends a heartbeat now that the last record is 20 s old.
        runJob(service, 3);
        // The heartbeat's answer moves lastTouch past the backdated value, and the gateway counts
        // one more heartbeat.
        await(() -> first.timeout.lastTouch > quietSince && gatewaySession.heartbeats.get() == heartbeats + 1);
        // Same session: a quiet but answering gateway does not get it replaced.
        assertEquals(first, service.connection);
        // The screen comes on: the wake probe (a heartbeat) is answered, and its deadline is off.
        service.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        // The second heartbeat is the wake probe, and its answer clears wakeDeadline to 0.
        await(() -> gatewaySession.heartbeats.get() == heartbeats + 2 && first.timeout.wakeDeadline == 0L);
        // The gateway falls silent and its last record is 35 s old: the heartbeat's reply deadline ends the session
        // (the reader's 35 s deadline) and a new one replaces it.
        gatewaySession.silent = true;
        // The heartbeat goes out to a gateway that no longer answers.
        runJob(service, 3);
        synchronized (first.timeout) {
            // Backdating lastTouch by 35 s puts the session past the read deadline without moving
            // the device clock.
            first.timeout.lastTouch = SystemClock.elapsedRealtime() - 35_000L;
        }
        // Waits for a different session that is connected; the first must then be closed for the
        // read timeout.
        await(() -> service.connection != null && service.connection != first && "connected".equals(DualPathVpnService.status));
        assertTrue(first.lifecycle.closed);
        assertEquals("wss_read_timeout", first.diagnostics.get("abortReason"));
        // Exactly one new gateway session, the replacement.
        assertEquals(sessions + 1, standIns.gateway.sessions.size());
        assertEquals(0, ping(service, 3)[20]);
        // After another wake the new session's gateway stays silent: the session ends at the wake probe's deadline and
        // a new one replaces it.
        NetworkConnection second = service.connection;
        // Index sessions is the gateway session the replacement opened, one past the first one's
        // index.
        standIns.gateway.sessions.get(sessions).silent = true;
        service.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        // A set wakeDeadline shows the wake probe is out.
        await(() -> second.timeout.wakeDeadline > 0L);
        // Moving the clock by exactly the probe's time lets the deadline pass.
        ShadowSystemClock.advanceBy(Duration.ofMillis(NetworkConnection.WAKE_PROBE_MS));
        await(() -> service.connection != null && service.connection != second && "connected".equals(DualPathVpnService.status));
        // The second session ended at the wake probe's deadline, not at the read deadline.
        assertEquals("wake_probe_timeout", second.diagnostics.get("abortReason"));
        assertEquals(0, ping(service, 4)[20]);
        // Two replacements in all since the first ping.
        assertEquals(sessions + 2, standIns.gateway.sessions.size());
    }

    @Test
    public void aCarrierWriteThatMissesItsDeadlineAbortsTheSession() throws Exception {
        DualPathVpnService service = connect();
        NetworkConnection first = service.connection;
        DualPathTlsCarrier carrier = first.carrier;
        // A heartbeat's write stalls in the inner TLS (its lock held, as a stuck transport would) while 5 s pass.
        synchronized (carrier.innerTls.lock) {
            runJob(service, 3);
            // A non-zero activeWrite shows the write began and its deadline is running.
            await(() -> carrier.writeDeadline.activeWrite != 0L);
            // The clock moves 5 s while the write still hangs; leaving the block then frees the
            // lock.
            ShadowSystemClock.advanceBy(Duration.ofMillis(5_000));
        }
        await(() -> service.connection != null && service.connection != first && "connected".equals(DualPathVpnService.status));
        assertEquals("wss_write_timeout", first.diagnostics.get("abortReason"));
        // The replacement carries traffic: the echo is answered.
        assertEquals(0, ping(service, 1)[20]);
    }

    @Test
    public void aNetworkChangeMovesTheSessionByAPrimaryResume() throws Exception {
        DualPathVpnService service = connect();
        // The session object is kept to check that it survives the move.
        NetworkConnection session = service.connection;
        ping(service, 1);
        int sessions = standIns.gateway.sessions.size();
        Gateway.Session gatewaySession = standIns.gateway.sessions.get(sessions - 1);
        ConnectivityManager connectivity = service.getSystemService(ConnectivityManager.class);
        Network wifi = ShadowNetwork.newInstance(42);
        // While the gateway takes its time, the session's downlink shows suspended (not stalled) for the resume.
        synchronized (standIns.gateway) {
            for (ConnectivityManager.NetworkCallback callback : Shadows.shadowOf(connectivity).getNetworkCallbacks()) {
                callback.onAvailable(wifi);
            }
            await(() -> "suspended".equals(session.diagnostics.get("downlinkState")));
        }
        // The same session goes on over a new connection to path + "/resume": no new gateway session.
        await(() -> gatewaySession.resumes.get() == 1 && "network_handover".equals(session.diagnostics.get("lastEvent")));
        await(() -> "idle".equals(session.diagnostics.get("downlinkState")));
        // The service now runs over the new network.
        assertEquals(wifi, service.underlyingNetwork);
        assertEquals(session, service.connection);
        assertEquals(sessions, standIns.gateway.sessions.size());
        assertEquals(0, ping(service, 2)[20]);
        assertEquals("connected", DualPathVpnService.status);
    }

    @Test
    public void aReconnectTheWatchdogStartsStaysConnected() throws Exception {
        DualPathVpnService service = connect();
        // The service's notification records, used to look up the reconnect notice.
        ShadowNotificationManager notices = Shadows.shadowOf(service.getSystemService(NotificationManager.class));
        Gateway.Session gatewaySession = standIns.gateway.sessions.get(standIns.gateway.sessions.size() - 1);
        // The session has moved to another network: its records run over the resume connection.
        ConnectivityManager connectivity = service.getSystemService(ConnectivityManager.class);
        for (ConnectivityManager.NetworkCallback callback : Shadows.shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(ShadowNetwork.newInstance(43));
        }
        await(() -> gatewaySession.resumes.get() == 1);
        // The gateway goes down: the session ends, its reconnect is refused and the service waits with the network up.
        standIns.gateway.refusing = true;
        standIns.gateway.dropSessions();
        await(() -> "waiting".equals(DualPathVpnService.status) && service.underlyingNetwork != null);
        // Notifications are not allowed (a new app's default): no reconnect notice.
        service.reconnectNotice.executor.submit(() -> null).get();
        assertNull(notices.getNotification(service.reconnectNotice.tag, 2));
        // Allowed: the watchdog's next reconnect shows it, on its notification channel.
        notices.setNotificationsEnabled(true);
        await(() -> notices.getNotification(service.reconnectNotice.tag, 2) != null);
        assertEquals("connection-alerts", notices.getNotification(service.reconnectNotice.tag, 2).getChannelId());
        // The gateway session count before the reconnect, so that exactly one new session can be
        // counted.
        int sessions = standIns.gateway.sessions.size();
        // Back up: the watchdog's next start connects, and the new session stays; the notice goes.
        standIns.gateway.refusing = false;
        await(() -> "connected".equals(DualPathVpnService.status));
        await(() -> notices.getNotification(service.reconnectNotice.tag, 2) == null);
        NetworkConnection reconnected = service.connection;
        // Three seconds of real time in which the watchdog must not replace a session that is up.
        Thread.sleep(3_000);
        assertEquals("connected", DualPathVpnService.status);
        assertEquals(reconnected, service.connection);
        assertEquals(sessions + 1, standIns.gateway.sessions.size());
        assertEquals(0, ping(service, 4)[20]);
        // Down again, and the user disconnects while the VPN reconnects: the notice goes with the VPN.
        standIns.gateway.refusing = true;
        standIns.gateway.dropSessions();
        // The notice is back while the watchdog keeps reconnecting.
        await(() -> notices.getNotification(service.reconnectNotice.tag, 2) != null);
        assertFalse(call("disconnect", null).isError());
        // The gateway answers again only after the disconnect, and the service must still end.
        standIns.gateway.refusing = false;
        await(() -> DualPathVpnService.instance == null);
        await(() -> notices.getNotification(service.reconnectNotice.tag, 2) == null);
    }

    @Test
    public void uplinkCarriesOnlyTheLeasedAddressesPacketsOfAtMost1280Bytes() throws Exception {
        DualPathVpnService service = connect();
        // Packets the gateway has carried so far.
        long carried = standIns.gateway.packets.get();
        byte[] own = InetAddress.getByName(service.getLeaseClient().currentConfiguration().getString("expectedIP")).getAddress();
        TunDevice.current.write(Gateway.Icmp.echoRequest(new byte[]{10, 77, 0, 99}, GATEWAY_ADDRESS, 1, 1, DATA));
        // This one comes from the leased address, but at 20 + 8 + 1400 = 1428 bytes it is over the
        // 1280-byte limit, so it is not carried either.
        TunDevice.current.write(Gateway.Icmp.echoRequest(own, GATEWAY_ADDRESS, 1, 2, new byte[1400]));
        byte[] reply = ping(service, 3);
        // The next packet out of the TUN is the ping's reply (sequence 3), so neither earlier
        // packet got an answer.
        assertArrayEquals(new byte[]{0x44, 0x50, 0, 3}, Arrays.copyOfRange(reply, 24, 28));
        // Only the ping reached the gateway.
        assertEquals(carried + 1, standIns.gateway.packets.get());
        assertEquals(1L, service.droppedPackets.get());
    }

    @Test
    public void aDownlinkBurstLargerThanTheTunQueueIsWrittenAndAWriteTheDeviceRefusesStopsTheVpn() throws Exception {
        DualPathVpnService service = connect();
        byte[] own = InetAddress.getByName(service.getLeaseClient().currentConfiguration().getString("expectedIP")).getAddress();
        // The device reads nothing until every echo is answered: the replies fill the TUN's queue (its socket buffer)
        // many times over, and the writer waits for room.
        int burst = 400;
        long carried = standIns.gateway.packets.get();
        for (int sequence = 1; sequence <= burst; sequence++) {
            TunDevice.current.write(Gateway.Icmp.echoRequest(own, GATEWAY_ADDRESS, 0x4450, sequence, new byte[1200]));
        }
        // All 400 requests reached the gateway before any reply is read.
        await(() -> standIns.gateway.packets.get() == carried + burst);
        // Half a second for the replies to pile up against the full queue.
        Thread.sleep(500);
        for (int sequence = 1; sequence <= burst; sequence++) {
            byte[] reply = TunDevice.current.read();
            // Replies arrive complete and in order; sequence 300, for example, is bytes 1 and 44.
            assertArrayEquals(new byte[]{0x44, 0x50, (byte) (sequence >> 8), (byte) sequence}, Arrays.copyOfRange(reply, 24, 28));
        }
        assertEquals("connected", DualPathVpnService.status);
        // The device stops taking packets: the next reply's write fails, which is saved as tun_write_failed and stops the VPN.
        TunDevice.current.refuse();
        // This echo's reply is the write that fails.
        TunDevice.current.write(Gateway.Icmp.echoRequest(own, GATEWAY_ADDRESS, 0x4450, burst + 1, DATA));
        await(() -> DualPathVpnService.instance == null);
        assertEquals("disconnected", call("status", null).value);
        JSONObject diagnostics = diagnostics();
        assertEquals("tun_write_failed", diagnostics.getString("reason"));
        assertEquals("forwarding", diagnostics.getString("stage"));
        assertEquals("packet_write_failed", service.diagnostics.get("stopReason"));
    }

    @Test
    public void innerTlsRefusesAGatewayCertificateNotFromTheInnerRoot() throws Exception {
        // A gateway built with the control server's CA and a new, separate CA; try-with-resources
        // closes it.
        try (Gateway foreign = new Gateway(standIns.control.ca, new standin.StandInCa())) {
            standIns.control.setGateway(foreign.url(), Gateway.SERVER_NAME);
            call("selectNode", Map.of("id", "fra-1"));
            standIns.control.setActive(true);
            ShadowVpnService.setPrepareResult(null);
            // The connect call itself succeeds; the failure comes later, in setup.
            assertFalse(call("connect", null).isError());
            await(() -> "disconnected".equals(DualPathVpnService.status) && !DualPathVpnService.lastError.isEmpty());
            assertEquals("VPN setup failed", DualPathVpnService.lastError);
            // No session reached the gateway, so setup ended before the tunnel opened.
            assertTrue(foreign.sessions.isEmpty());
        } finally {
            // Restores the normal gateway for later tests, even when an assertion failed.
            standIns.control.setGateway(standIns.gateway.url(), Gateway.SERVER_NAME);
        }
    }
}
