/*
 * Drives the VPN service's start jobs end to end through the host channel. A device is activated
 * at the control server, a connect is sent and the consent prompt answered, and the test then
 * reads status, connection errors and the diagnostics JSON. A loopback socket that accepts and
 * never replies makes setup stall, so deadlines, a stop during setup and network loss can be
 * exercised; the sockets it accepted serve as the gateway's side of the checks. newProcess resets
 * static process state so that what is read back from saved stores can be checked. Other tests
 * cover access checks, network events, refused consent and refused native features.
 */
package net.zenleria.safeconnector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowSystemClock;
import standin.DartConsole;
import standin.ServiceStarter;
import unnamed.ConnectionLogStore;
import unnamed.DiagnosticsReporter;
import unnamed.NetworkConnection;
import unnamed.QrCodeBuilder;

public class VpnJobsTest extends HostChannelTest {
    /**
     * Loopback server socket of silentGateway; it stays null unless a test called that method,
     * which is what the cleanup checks.
     */
    private ServerSocket silent;
    /**
     * Connections the silent gateway accepted. The accept thread adds to it while tests read its
     * size, hence a copy-on-write list.
     */
    private final List<Socket> held = new CopyOnWriteArrayList<>();

    @After
    public void closeSilentGateway() throws IOException {
        // Closing the socket makes accept throw, which ends the accept thread. The held
        // connections are then closed and the control server is pointed back at the answering
        // gateway.
        if (silent != null) {
            silent.close();
            for (Socket socket : held) {
                socket.close();
            }
            standIns.control.setGateway(standIns.gateway.url(), standin.Gateway.SERVER_NAME);
        }
    }

    /** The device registered with a node selected, then made active by the test's own call. */
    static void activate(HostChannelTest t) {
        t.call("prepareDevice", null);
        t.call("selectNode", Map.of("id", "fra-1"));
        t.standIns.control.setActive(true);
    }

    /** Points the nodes at a gateway that accepts connections and never answers, as a stalled server does. */
    private void silentGateway() throws IOException {
        silent = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        // Accepts forever and keeps every socket open without reading or writing, so each client
        // sees a connection that never answers.
        Thread accept = new Thread(() -> {
            try {
                while (true) {
                    held.add(silent.accept());
                }
            } catch (IOException closed) {
                // the test ended
            }
        });
        // A daemon thread, so it cannot keep the JVM alive if the socket is never closed.
        accept.setDaemon(true);
        accept.start();
        standIns.control.setGateway("wss://127.0.0.1:" + silent.getLocalPort() + "/tunnel", "gateway.standin");
    }

    /** The user answers the VPN consent prompt (request code 70) the connect opened. */
    static void answerConsent(HostChannelTest t, int resultCode) throws InterruptedException {
        // The consent intent appears only once the connect has asked for it, so the test polls
        // before taking it.
        await(() -> Shadows.shadowOf(t.activity).peekNextStartedActivityForResult() != null);
        Intent consent = Shadows.shadowOf(t.activity).getNextStartedActivityForResult().intent;
        // Feeding the result back to the activity is what lets the pending connect go on.
        Shadows.shadowOf(t.activity).receiveResult(consent, resultCode, null);
    }

    /** A connect the user consents to; returns once the service started. */
    static void connect(HostChannelTest t) throws InterruptedException {
        // send returns at once with an empty holder. The reply arrives only after consent is
        // answered, which is why consent is handled before waiting on it.
        DartConsole.Reply[] reply = t.send("connect", null);
        answerConsent(t, Activity.RESULT_OK);
        await(() -> reply[0] != null);
        // A null code means the connect succeeded.
        assertNull(reply[0].code);
        ServiceStarter.run();
    }

    /** Drops what the process holds in memory (an earlier test's stores among it), as a new start of the program does. */
    private static void newProcess() {
        // Every static that the service and the stores keep is reset, so later reads must come
        // from what was saved, not from memory.
        DualPathVpnService.lastSnapshot = "{}";
        ConnectionLogStore.lifecycleStore = null;
        ConnectionLogStore.failuresStore = null;
        DiagnosticsReporter.queryStarted.set(false);
        QrCodeBuilder history = DiagnosticsReporter.lifecycleHistory;
        // The three history fields are reset while holding history.data's monitor, so code that
        // locks it sees them change together.
        synchronized (history.data) {
            history.flag = false;
            history.state = List.of();
            history.store = new ArrayDeque<>();
        }
    }

    /**
     * The diagnostics once the lifecycle history is there: the failure of the last start, the failed starts in the list
     * of recent failures, and how the last start's service ended.
     */
    private void assertFailureAndLifecycleReported(int failedStarts) throws Exception {
        // Waits on an empty task so that log work queued on logExecutor ahead of it runs first,
        // when that executor runs tasks in order.
        ConnectionLogStore.logExecutor.submit(() -> null).get();
        // The lifecycle history loads in the background, so the diagnostics are polled until they
        // report it available.
        await(() -> String.valueOf(call("diagnostics", null).value).contains("\"lifecycleHistoryStatus\":\"available\""));
        JSONObject diagnostics = diagnostics();
        assertEquals("saved_history", diagnostics.getString("diagnosticSource"));
        assertEquals("startup_timeout", diagnostics.getString("reason"));
        // The stage the session in setup reached at the silent gateway, with the session's own details.
        assertEquals("outer_wss", diagnostics.getString("stage"));
        assertTrue(diagnostics.toString(), diagnostics.has("stageStartedAt"));
        JSONArray failures = diagnostics.getJSONArray("recentFailures");
        // One entry per stalled start so far: 1 after the first start, 2 after the second, and
        // still 2 after the process reset.
        assertEquals(failedStarts, failures.length());
        for (int i = 0; i < failedStarts; i++) {
            assertEquals("startup_timeout", failures.getJSONObject(i).getString("reason"));
        }
        JSONArray events = diagnostics.getJSONArray("recentLifecycleEvents");
        // The last two lifecycle events belong to the most recent start: its stop for the timeout,
        // then the service's destruction.
        JSONObject stopped = events.getJSONObject(events.length() - 2);
        assertEquals("SERVICE_STOPPED", stopped.getString("event"));
        assertEquals("TIMEOUT", stopped.getString("cause"));
        assertEquals("SERVICE_DESTROYED", events.getJSONObject(events.length() - 1).getString("event"));
    }

    @Test
    public void connectStartsTheServiceInTheForegroundAndAStalledSetupEndsAtItsDeadline() throws Exception {
        // Clears the stores of earlier tests so that the failure counts start from zero.
        newProcess();
        silentGateway();
        activate(this);
        connect(this);
        DualPathVpnService service = DualPathVpnService.instance;
        // A foreground notification shows the service was started in the foreground.
        assertNotNull(Shadows.shadowOf(service).getLastForegroundNotification());
        // A connection has reached the silent gateway, so setup is now stalled waiting on it.
        await(() -> !held.isEmpty());
        assertEquals("connecting", call("status", null).value);
        assertNull(call("connectionError", null).value);
        // Time passes on the device while the gateway stays silent.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(26));
        // 26 s of device time carries setup past its deadline, and the stopped service clears
        // instance.
        await(() -> DualPathVpnService.instance == null);
        assertEquals("disconnected", call("status", null).value);
        assertEquals("VPN connection failed. Please try again.", call("connectionError", null).value);
        assertTrue(Shadows.shadowOf(service).isForegroundStopped());
        // The start's connection entry fails with the reason the service stopped it.
        JSONObject entry = lastOutcome(diagnostics());
        assertEquals("failed", entry.getString("outcome"));
        assertEquals("startup_timeout", entry.getString("stopCause"));
        assertEquals("timeout", entry.getString("errorCategory"));
        // The failure and the service's lifecycle are reported; a second start that stalls joins the list of recent
        // failures. Once saved, all of it is reported by the next start of the program too.
        assertFailureAndLifecycleReported(1);
        // In the second connect, held.size() reaching 2 shows its setup also reached the silent
        // gateway before the clock is moved on.
        connect(this);
        await(() -> held.size() == 2);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(26));
        await(() -> DualPathVpnService.instance == null);
        assertFailureAndLifecycleReported(2);
        // Waits for storeExecutor's pending saves so the reset process below can read them back.
        ConnectionLogStore.storeExecutor.submit(() -> null).get();
        // The reset drops everything in memory, so reporting 2 failures afterwards proves they
        // came from storage.
        newProcess();
        assertFailureAndLifecycleReported(2);
    }

    @Test
    public void aStopDuringSetupEndsTheSessionInSetup() throws Exception {
        silentGateway();
        activate(this);
        connect(this);
        DualPathVpnService service = DualPathVpnService.instance;
        await(() -> !held.isEmpty());
        // The session in setup is kept, to check later that it is the same object, first unclosed
        // and then closed.
        NetworkConnection setup = service.connection;
        // Setup stopped at outer_wss, the stage that waits on the silent gateway.
        assertEquals("outer_wss", setup.stage);
        // The network is lost and another comes: the session in setup goes on, neither reconnected nor handed over.
        ConnectivityManager connectivity = service.getSystemService(ConnectivityManager.class);
        // The service learns its underlying network asynchronously, and the loss must be of that
        // very network.
        await(() -> service.underlyingNetwork != null);
        Network lost = service.underlyingNetwork;
        for (ConnectivityManager.NetworkCallback callback : Shadows.shadowOf(connectivity).getNetworkCallbacks()) {
            // Every registered callback gets the loss, as the system would call each of them.
            callback.onLost(lost);
        }
        // The loss sets the status to waiting even though setup goes on.
        assertEquals("waiting", call("status", null).value);
        for (ConnectivityManager.NetworkCallback callback : Shadows.shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(ShadowNetwork.newInstance(43));
        }
        // Two seconds of real time for any reconnect or handover to show; none should happen.
        Thread.sleep(2_000);
        assertEquals(setup, service.connection);
        assertFalse(setup.lifecycle.closed);
        // Still one accepted connection: the new network did not make setup open another.
        assertEquals(1, held.size());
        assertFalse(call("disconnect", null).isError());
        await(() -> DualPathVpnService.instance == null);
        assertTrue(setup.lifecycle.closed);
        assertNull(service.activeSession);
        assertEquals("disconnected", call("status", null).value);
        // The gateway sees the session's connection end.
        held.get(0).setSoTimeout(10_000);
        held.get(0).getInputStream().readAllBytes();
    }

    @Test
    public void cancelConnectionAccessEndsTheWaitingAccessCheck() throws Exception {
        activate(this);
        // The access request fails once with 503, which puts the check into its waiting phase
        // instead of answering.
        standIns.control.failNext("/v1/access", 503, null);
        // Sent without blocking; status[0] stays null while the check waits.
        DartConsole.Reply[] status = send("subscriptionStatus", Map.of("forConnection", true, "requestId", "entry-1"));
        // The Dart side got an accessCheckProgress event in its waiting phase, so the check is
        // still pending.
        await(() -> dart.events.stream().anyMatch(e -> "accessCheckProgress".equals(e[0]) && "waiting".equals(((Map) e[1]).get("phase"))));
        // The connection entry's access check bound the process to a network before its call.
        String stages = diagnostics().getJSONObject("connectionEntry").getJSONArray("phases").toString();
        assertTrue(stages, stages.contains("\"network_binding\""));
        // A cancel for an unknown request id returns null and leaves the waiting check untouched.
        assertNull(call("cancelConnectionAccess", Map.of("requestId", "other")).value);
        assertNull(status[0]);
        call("cancelConnectionAccess", Map.of("requestId", "entry-1"));
        await(() -> status[0] != null);
        assertEquals("request_cancelled", status[0].code);
        // An access check that answered, then cancelled: the connect that follows arms its own setup deadline.
        assertFalse(call("subscriptionStatus", Map.of("forConnection", true, "requestId", "entry-2")).isError());
        call("cancelConnectionAccess", Map.of("requestId", "entry-2"));
        connect(this);
        await(() -> "connected".equals(DualPathVpnService.status));
    }

    @Test
    public void networkChangeIsReportedOnTheChannel() {
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        Network network = ShadowNetwork.newInstance(7);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        Shadows.shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // Every registered callback gets the same three calls: the same capabilities twice, then
        // the loss.
        for (ConnectivityManager.NetworkCallback callback : Shadows.shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(network, wifi);
            callback.onCapabilitiesChanged(network, wifi);
            callback.onLost(network);
        }
        call("status", null);
        List<Object> changes = new ArrayList<>();
        // Events the channel pushed to the Dart side, in order, filtered to network changes.
        dart.events.stream().filter(e -> "networkChanged".equals(e[0])).forEach(e -> changes.add(e[1]));
        // A LinkedHashMap, because the lost event's transport is null, which Map.of refuses. Key
        // order does not matter, since Map equality ignores it.
        Map<String, Object> up = new LinkedHashMap<>();
        up.put("available", true);
        up.put("validated", true);
        up.put("transport", "wifi");
        Map<String, Object> lost = new LinkedHashMap<>();
        lost.put("available", false);
        lost.put("validated", false);
        lost.put("transport", null);
        // An event equal to the last one is not sent again.
        assertEquals(List.of(up, lost), changes);
    }

    @Test
    public void countryRoutingRefusedByTheNativeComponentLeavesTheTrafficInTheTunnel() throws Exception {
        // Country routing is turned on before the connect, so the service tries to set it up.
        call("setBypassRules", Map.of("enabled", true, "chinaMainland", true, "rules", List.of()));
        activate(this);
        connect(this);
        await(() -> "connected".equals(DualPathVpnService.status));
        // No bypass object: routing stays off and all traffic goes through the tunnel.
        assertNull(DualPathVpnService.instance.chinaBypass);
        // countryRouting in the diagnostics tells the Dart side the feature is unavailable.
        String diagnostics = String.valueOf(call("diagnostics", null).value);
        assertTrue(diagnostics, diagnostics.contains("\"countryRouting\":\"unavailable\""));
    }

    @Test
    public void quicProbeRefusedByTheNativeStackLeavesTheTunnelOnWss() throws Exception {
        activate(this);
        connect(this);
        await(() -> "connected".equals(DualPathVpnService.status));
        // The probe runs after connected, so the diagnostics are polled until its state is set.
        await(() -> String.valueOf(call("diagnostics", null).value).contains("\"quicProbeState\":\"unavailable\""));
        String diagnostics = String.valueOf(call("diagnostics", null).value);
        // The native stack has no capacity: its group is refused ("QUIC native capacity busy").
        assertTrue(diagnostics, diagnostics.contains("\"quicProbe_exceptionType\":\"IllegalStateException\""));
        // Still connected: the refused probe does not take the tunnel down.
        assertEquals("connected", call("status", null).value);
    }

    @Test
    public void connectWithoutActiveAccessEndsInAccessRequired() throws Exception {
        // Without activate the access check fails, so connect returns the error code directly and
        // no service start is queued.
        assertEquals("access_required", call("connect", null).code);
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService());
        assertEquals("disconnected", call("status", null).value);
        // The connection entry failed in its access check.
        JSONObject entry = lastOutcome(diagnostics());
        assertEquals("access_check", entry.getString("stage"));
        assertEquals("failed", entry.getString("outcome"));
    }

    @Test
    public void connectWithConsentRefusedIsCancelled() throws Exception {
        activate(this);
        DartConsole.Reply[] reply = send("connect", null);
        // The user declines, so the pending connect returns cancelled and the service never
        // starts.
        answerConsent(this, Activity.RESULT_CANCELED);
        await(() -> reply[0] != null);
        assertEquals("cancelled", reply[0].code);
        assertNull(DualPathVpnService.instance);
        assertEquals("disconnected", call("status", null).value);
    }
}
